/*
 * Holds a host and port, both kept as strings that default to "". An entry can be built from
 * "host:port" text or from a JSON object. It turns back into JSON under KEY_HOST and KEY_PORT, or
 * into "host:port" text through getContent. Being Serializable with a fixed serialVersionUID keeps
 * saved instances readable.
 */
package com.ixratia.ucar.httpplugin.common;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description: 主机
 * <p>
 */

public class HostEntry implements Serializable {


    private static final long serialVersionUID = -4550145377789046633L;

    public static final String SEPARATOR = ":";
    public static final String KEY_HOST = "key_host";
    public static final String KEY_PORT = "key_port";

    private String host = "";
    private String port = "";

    public HostEntry(String host) {
        if (host.contains(SEPARATOR)) {
            String[] split = host.split(SEPARATOR);
            if (split.length == 2) {
                this.host = split[0];
                this.port = split[1];
                return;
            }
        }
        this.host = host;
    }

    /**
     * This overloads equals rather than overriding equals(Object), so collections and hash maps do
     * not use it. Host and port are compared ignoring case.
     */
    public boolean equals(HostEntry host) {
        if (host == null) {
            return false;
        }
        if (host != null && host.getHost() != null && host.getPort() != null) {
            return host.getHost().equalsIgnoreCase(this.host) && host.getPort().equalsIgnoreCase(this.port);
        }
        return false;
    }

    public JSONObject getJSONObject() {
        JSONObject jbo = new JSONObject();
        // A failed put is only printed, so the object returned may lack a key.
        try {
            jbo.put(KEY_HOST, this.host);
            jbo.put(KEY_PORT, this.port);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jbo;
    }

    public HostEntry(JSONObject jbo) {
        // A null object leaves both fields as "". optString also gives "" for a missing key.
        if (jbo == null) {
            return;
        }
        this.host = jbo.optString(KEY_HOST);
        this.port = jbo.optString(KEY_PORT);
    }


    public String getContent() {
        // The colon is always added, so an entry with no port gives "host:".
        return this.host + ":" + this.port;
    }

    /**
     * Getter method for property <tt>host</tt>.
     *
     * @return property value of host
     */
    public String getHost() {
        return host;
    }

    /**
     * Getter method for property <tt>port</tt>.
     *
     * @return property value of port
     */
    public String getPort() {
        return port;
    }

}
