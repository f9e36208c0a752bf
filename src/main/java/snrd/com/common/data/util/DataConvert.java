package snrd.com.common.data.util;

import android.net.Uri;

import com.google.gson.JsonObject;

/**
 * Converts between text forms and objects.
 */
public class DataConvert {

    /**
     * Fills a new cls from a URL-encoded form such as "a=1&b=2", matching keys to field names.
     * A null form gives null.
     */
    public static <T> T objectFromFormString(String form, Class<T> cls) {
        if (form == null) {
            return null;
        }
        Uri uri = new Uri.Builder().encodedQuery(form).build();
        JsonObject json = new JsonObject();
        for (String name : uri.getQueryParameterNames()) {
            json.addProperty(name, uri.getQueryParameter(name));
        }
        return GsonUtil.fromJson(json.toString(), cls);
    }
}
