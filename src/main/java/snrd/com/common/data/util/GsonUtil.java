/*
 * Delegates to one Gson built with default settings, which Gson permits sharing across threads.
 */
package snrd.com.common.data.util;

import com.google.gson.Gson;

/**
 * JSON conversion through one shared Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
