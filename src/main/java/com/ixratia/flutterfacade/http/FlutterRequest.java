/*
 * Turns a Flutter method-call argument map into a MAPI request. fromMap copies out the sub-URL and
 * the parameter map, and toMapiRequest wraps both in an anonymous BaseRequest whose getters read
 * those fields on each call.
 */
package com.ixratia.flutterfacade.http;

import com.alibaba.fastjson.JSON;
import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.Map;

public class FlutterRequest {
    private Map<String, Object> parameters;
    private String subUrl;

    public static FlutterRequest fromMap(Map<String, Object> map) {
        FlutterRequest request = new FlutterRequest();
        if (map.containsKey("subUrl")) {
            String action = map.get("subUrl").toString();
            // Only one leading slash is removed, so "/car/list" becomes "car/list"; the value is
            // the toString of whatever Flutter sent.
            request.subUrl = action.startsWith("/") ? action.substring(1) : action;
        }

        if (map.containsKey("parameters")) {
            request.parameters = (Map) map.get("parameters");
        }
        return request;
    }

    public BaseRequest toMapiRequest() {
        return new BaseRequest() {
            @Override
            public String getParamString() {
                // Missing parameters still yield a valid empty JSON object.
                return parameters != null ? JSON.toJSONString(parameters) : "{}";
            }

            @Override
            public String getURLAction() {
                return subUrl;
            }
        };
    }
}
