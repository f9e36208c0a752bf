package snrd.common.alibaba;

/**
 * Types shared by the carrier one-click sign-in wrapper.
 */
public interface AlibabaAPI {

    interface CallBack {
        /**
         * @param code 1 when a login token was obtained (data is the token), otherwise a failure
         *             (data is the message)
         */
        void onResult(int code, Object data);
    }
}
