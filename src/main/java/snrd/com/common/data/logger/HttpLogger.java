package snrd.com.common.data.logger;

import okhttp3.logging.HttpLoggingInterceptor;

import snrd.com.common.data.util.LoggerUtil;

/**
 * Writes OkHttp's request and response log lines to the debug log under the tag "HttpLog".
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LoggerUtil.d("HttpLog", message);
    }
}
