/*
 * Converts between JSON text and objects. One shared Gson instance serializes objects and parses
 * JSON arrays into lists, while org.json re-indents raw text for display. Failures are turned into
 * fixed strings or "{}" rather than thrown, except in list parsing.
 */
package com.ixratia.devkit.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private static final Gson gson = new GsonBuilder().create();

    public static String formatJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return "Empty/Null json content";
        }
        try {
            // Trimming lets the first character decide the type; text that starts with anything
            // else, or fails to parse, returns "Invalid Json".
            jsonStr = jsonStr.trim();
            if (jsonStr.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // Pretty-prints with four-space indentation.
                return jsonObject.toString(4);
            }
            if (jsonStr.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(jsonStr);
                return jsonArray.toString(4);
            }
        } catch (JSONException e) {
        }
        return "Invalid Json";
    }

    public static String toJson(Object object) {
        // Null input and serialization errors both give "{}", so callers cannot tell them apart.
        if (object == null) {
            return "{}";
        } else {
            try {
                return gson.toJson(object);
            } catch (Throwable e) {
                e.printStackTrace();
                return "{}";
            }
        }
    }

    public static ArrayList parseList(String json, Class cls) {
        ArrayList list = new ArrayList();
        // Primitive classes such as int.class read each element as a JsonPrimitive and convert it,
        // so "[1,2]" yields boxed Integers 1 and 2; any other class expects each array element to
        // be a JSON object.
        if (cls.isPrimitive()) {
            Type type = new TypeToken<ArrayList<JsonPrimitive>>() {}.getType();
            ArrayList primitives = gson.fromJson(json, type);
            for (JsonPrimitive primitive : (ArrayList<JsonPrimitive>) primitives) {
                Object value = gson.fromJson(primitive, cls);
                list.add(value);
            }
        } else {
            Type type = new TypeToken<ArrayList<JsonObject>>() {}.getType();
            ArrayList elements = gson.fromJson(json, type);
            for (JsonObject element : (ArrayList<JsonObject>) elements) {
                Object value = gson.fromJson(element, cls);
                list.add(value);
            }
        }
        return list;
    }

}
