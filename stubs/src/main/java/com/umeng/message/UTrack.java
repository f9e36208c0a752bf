// Stand-in for the Umeng push SDK (not served here): holds the alias-call callback.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
