package com.obrirex.hunbasha.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtils {

    /**
     * Parses json into an object of the given class with Gson.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * The top-level members of a JSON object, each value as its text: {"id":12,"a":{"b":1}} gives
     * id -> "12" and a -> "{\"b\":1}". Throws JSONException when json is not an object.
     */
    public static Map<String, Object> parseJSON2Map(String json) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject object = new JSONObject(json);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.get(key).toString());
        }
        return map;
    }
}
