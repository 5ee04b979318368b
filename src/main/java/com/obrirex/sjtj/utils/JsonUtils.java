package com.obrirex.sjtj.utils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class JsonUtils {
    private static final Gson gson = new Gson();

    /** The int at key of a JSON object text; 0 when it is missing or the text is no JSON object. */
    public static int getIntValue(String json, String key) {
        try {
            return new JSONObject(json).optInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    /**
     * The value at key of a JSON object text as a string (objects and arrays as JSON text); "" when
     * it is missing or null or the text is no JSON object.
     */
    public static String getValue(String json, String key) {
        try {
            Object value = new JSONObject(json).opt(key);
            return value == null || value == JSONObject.NULL ? "" : value.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Map<String, Object> map) {
        return gson.toJson(map);
    }

    public static JSONArray List2json(List<?> list) throws JSONException {
        return new JSONArray(gson.toJson(list));
    }
}
