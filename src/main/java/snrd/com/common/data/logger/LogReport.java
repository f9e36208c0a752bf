package snrd.com.common.data.logger;

import android.util.Log;

/**
 * Reports unusual events and non-fatal errors. There is no remote collector: reports go to the
 * local log under the tag "LogReport".
 */
public class LogReport {

    private static final String TAG = "LogReport";

    public static void report(String msg) {
        Log.w(TAG, msg);
    }

    public static void report(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
