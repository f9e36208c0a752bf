package snrd.com.common.data.util;

import android.util.Log;

/**
 * Writes to the Android log; the default tag is "SDLog".
 */
public class LoggerUtil {

    private static final String TAG = "SDLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, Log.getStackTraceString(t));
    }
}
