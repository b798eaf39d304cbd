// Stand-in for the legacy Firebase client (com.firebase.client.DataSnapshot): its server cannot be had and the
// served client speaks only that server's protocol; here a snapshot is a view of the JSON read over HTTP.
package com.firebase.client;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A value of the JSON tree. Values come out as the callers read them: whole numbers as Long,
 * other numbers as Double, objects as Map, arrays as List, and null where the tree has nothing.
 */
public class DataSnapshot {

    private final Object node;

    /**
     * node is a value as org.json parses it (JSONObject, JSONArray, String, Number, Boolean or
     * JSONObject.NULL), or null.
     */
    DataSnapshot(Object node) {
        this.node = node;
    }

    /**
     * The value at a path below this one ("a" or "a/b"); a snapshot of null when there is none.
     */
    public DataSnapshot child(String path) {
        Object current = node;
        for (String key : path.split("/")) {
            if (key.isEmpty())
                continue;
            current = current instanceof JSONObject ? ((JSONObject) current).opt(key) : null;
        }
        return new DataSnapshot(current);
    }

    public Object getValue() {
        return toValue(node);
    }

    private static Object toValue(Object node) {
        if (node == null || node == JSONObject.NULL)
            return null;

        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.opt(key)));
            }
            return map;
        }

        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++)
                list.add(toValue(array.opt(i)));
            return list;
        }

        if (node instanceof Integer || node instanceof Long || node instanceof Short || node instanceof Byte)
            return ((Number) node).longValue();

        if (node instanceof Number)
            return ((Number) node).doubleValue();

        return node;
    }
}
