package snrd.com.common.presentation.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the app's private preferences file "snrd_common".
 */
public class SharePreferenceUtil {

    private final SharedPreferences mPreferences;

    public SharePreferenceUtil(Context context) {
        mPreferences = context.getSharedPreferences("snrd_common", Context.MODE_PRIVATE);
    }

    /**
     * Null when the key is absent.
     */
    public String get(String key) {
        return mPreferences.getString(key, null);
    }

    public void save(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void clean(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
