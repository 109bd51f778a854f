/*
 * Holds shared constants: labels for network types such as WIFI, 3G, 4G, EDGE and GPRS, plus
 * string keys for monitor states.
 */
package com.lorvalix.monitorsdk;

public class CmonitorConstants
{
    public static final String DEFAULT = "default";
    public static final String EDGE = "EDGE";
    public static final String GPRS = "GPRS";
    public static final byte MONITOR_BUS_TYPE_NORMAL = 0;
    public static final String MONITOR_STATE_NETTY_CLOSED = "monitor_netty_close";
    public static final String MONITOR_STATE_NETTY_EXCEPTION = "monitor_netty_exception";
    /**
     * This value is lowercase, unlike EDGE and GPRS, so case-sensitive comparisons must match this
     * exact spelling.
     */
    public static final String WIFI = "wifi";
    public static final String G3 = "3G";
    public static final String G4 = "4G";
    public static final String STATE_NO_NETWORK = "state_no_network";
    
    /**
     * Private so that the class cannot be instantiated.
     */
    private CmonitorConstants()
    {
    
    }
}
