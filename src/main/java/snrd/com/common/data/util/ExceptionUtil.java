package snrd.com.common.data.util;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns an error into text that can be shown to the user.
 */
public class ExceptionUtil {

    public static String stringFromException(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            return "网络异常，请稍后再试";
        }
        String msg = e.getMessage();
        return msg == null || msg.isEmpty() ? "未知错误" : msg;
    }
}
