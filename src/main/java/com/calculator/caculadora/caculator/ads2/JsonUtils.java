/*
 * Reads typed values from a JSONObject, returning a caller-supplied default when the object is
 * null, the key is absent or the stored value cannot be converted. It also tests whether a string
 * parses as a JSON array or a JSON object.
 */
package com.calculator.caculadora.caculator.ads2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static int optInt(JSONObject jo, String name, int def) {
        // Checking has() first lets a missing key return the default without going through the
        // exception path.
        if (jo == null || !jo.has(name)) {
            return def;
        }
        try {
            // A numeric value is narrowed to int, so 3.7 yields 3, while a value that is not
            // numeric throws and falls back to def.
            return jo.getInt(name);
        } catch (JSONException e) {
            return def;
        }
    }

    public static float optFloat(JSONObject jo, String name, float def) {
        if (jo == null || !jo.has(name)) {
            return def;
        }
        try {
            return (float) jo.getDouble(name);
        } catch (JSONException e) {
            return def;
        }
    }

    public static boolean optBoolean(JSONObject jo, String name, boolean def) {
        if (jo == null || !jo.has(name)) {
            return def;
        }
        try {
            // Besides JSON booleans, the strings "true" and "false" are accepted in any letter
            // case.
            return jo.getBoolean(name);
        } catch (JSONException e) {
            return def;
        }
    }

    public static String optString(JSONObject jo, String name, String def) {
        if (jo == null || !jo.has(name)) {
            return def;
        }
        try {
            return jo.getString(name);
        } catch (JSONException e) {
            return def;
        }
    }

    public static boolean isJsonArray(String data) {
        try {
            // The parsed array is discarded; only whether the constructor throws matters, so the
            // whole string is parsed on every call.
            new JSONArray(data);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isJsonObject(String data) {
        try {
            // Text holding an array such as "[1]" gives false here but true from isJsonArray.
            new JSONObject(data);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
