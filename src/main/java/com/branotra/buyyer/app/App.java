/*
 * Application-wide entry point that sets up error reporting, push registration, dependency
 * injection and the message center when the process starts, then coordinates login and logout. A
 * login moves through loginSucess, which binds a push alias to the customer id and starts the
 * message center; logOut undoes both and clears stored credentials. A message-center callback
 * turns device-token messages into deviceToken and every other listed type into a forced logout
 * with a prompt. A timed login log collects text from appendLoginLog and reports it when a
 * countdown ends.
 */
package com.branotra.buyyer.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.message.UnreadMessageChannel;
import com.branotra.buyyer.presentation.base.BaseActivity;
import com.branotra.buyyer.presentation.di.component.AppComponent;
import com.branotra.buyyer.presentation.di.component.DaggerAppComponent;
import com.branotra.buyyer.presentation.di.module.AppModule;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;
import com.branotra.mchtbuyer.R;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Observable;
import java.util.concurrent.TimeUnit;

import snrd.com.common.data.logger.LogReport;
import snrd.com.common.data.util.LoggerUtil;
import snrd.com.common.presentation.app.AppManager;
import snrd.com.common.presentation.module.TickHelper;
import snrd.com.common.presentation.util.FontOverwrite;
import snrd.common.messager.MessageCenter;

public class App extends Application {

    /**
     * Written from two places: the push registration callback on a background thread and the
     * message-center callback.
     */
    String deviceToken;

    public String getDeviceToken() {
        // Falls back to a fixed string while no token has been received, so callers never get null
        // or empty.
        return TextUtils.isEmpty(deviceToken) ? "11111" : deviceToken;
    }

    /**
     * Assigned in attachBaseContext, which runs before onCreate, so it is already set when
     * getAppComponent builds the module.
     */
    private static App sInstance;
    PushAgent mPushAgent = null;

    private SharePreferenceStorage<Token> tokenStore = null; //用于存取数据
    /**
     * Null until startTimeLogin or cancelTimeLogin creates it; until then appendLoginLog drops its
     * text.
     */
    private StringBuilder loginStringBuilder = null;//用来保存登录日志


    public void appendLoginLog(String info) {
        if (loginStringBuilder != null) {
            // Each entry ends with a line break and tab so the reported log reads one step per
            // line.
            loginStringBuilder.append(info + "\n\r\t");
        }

    }

    private TickHelper mTickHelper;

    /**
     * Reuses an existing countdown helper but always replaces the log buffer, so text from an
     * earlier attempt is discarded.
     */
    public void startTimeLogin() {
        if (mTickHelper == null) {
            mTickHelper = new TickHelper(2, 1, TimeUnit.MINUTES);
            // The observer is added only when the helper is created, so repeated calls never stack
            // observers.
            mTickHelper.addObserver((Observable o, Object arg) -> {
                long time = (long) arg;
                // An argument of zero or less marks the end of the countdown: the log is reported
                // only if it holds text, then the helper is dropped.
                if (time <= 0) {
                    if (loginStringBuilder != null && loginStringBuilder.length() > 0) {
                        LogReport.report(loginStringBuilder.toString());
                    }
                    cancelTimeLogin();
                }
            });
        }

        loginStringBuilder = new StringBuilder();
        mTickHelper.start();

    }

    /**
     * Leaves a fresh empty buffer rather than null, so appends after cancelling are still
     * collected until the next start.
     */
    public void cancelTimeLogin() {
        loginStringBuilder = new StringBuilder();

        if (mTickHelper == null) {
            return;
        }
        mTickHelper.deleteObservers();
        mTickHelper = null;
    }

    public static synchronized App getInstance() {
        return sInstance;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Routes otherwise unhandled RxJava errors into the log reporter, wrapped with an empty
        // message.
        RxJavaPlugins.setErrorHandler((e) -> {
            LogReport.report("", new Exception(e));
        });
        // 在使用SDK各组件之前初始化context信息，传入ApplicationContext
        UMConfigure.init(this, getResources().getString(R.string.umengappkey), "UMeng",
                UMConfigure.DEVICE_TYPE_PHONE, getResources().getString(R.string.umengsecret));

        //获取消息推送代理示例
        mPushAgent = PushAgent.getInstance(this);

        //注册推送服务，每次调用register方法都会回调该接口
        new Thread(() -> {
            // Registration runs on its own thread; the token arrives asynchronously, so
            // getDeviceToken may return the fallback until onSuccess runs.
            mPushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    //注册成功会返回device token
                    App.this.deviceToken = deviceToken;
                    LoggerUtil.d("UMeng ", "注册成功：deviceToken：-------->  " + App.this.deviceToken);
                }

                @Override
                public void onFailure(String s, String s1) {
                    LoggerUtil.d("UMeng ", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                }
            });

        }).start();

        //是否启用日志输出
        UMConfigure.setLogEnabled(false);

        // The message-center receiver and channel are registered here, but delivery starts only in
        // goToMainActivity.
        AppManager.init(this).init(true);
        MessageCenter.getInstance().registReceiver(mMessageCenterCallback);
        MessageCenter.getInstance().addMessageChannel(new UnreadMessageChannel());

        tokenStore = new SharePreferenceStorage<>();
        FontOverwrite.replaceSystemDefaultFont(this, "font/alibabasans_regular.otf");
    }


    private MessageCenter.CallBack mMessageCenterCallback = new MessageCenter.CallBack() {
        @Override
        public void onReceived(int type, Object obj) {
            // UM_DEVICEKEY (type 10) carries the device token as a String. Every other type is
            // treated as a forced logout, and its text is shown to the user.
            if(type==MessageCenter.UM_DEVICEKEY){
                deviceToken = (String) obj;
            }else{
                onReceiveLoginOutMessgae(obj.toString());
            }

        }

        @Override
        public int[] onReceiveTypes() {
            // Only these types reach onReceived; everything except the device-key type ends in a
            // forced logout.
            return new int[]{MessageCenter.NoToken, MessageCenter.TOKENNOTEXPRISE, MessageCenter.NoPermission,
                    MessageCenter.ACTIVITY, MessageCenter.UM_DEVICEKEY};
        }
    };


    /**
     * Synchronized with logOut, so a burst of logout messages signs out once: later calls see
     * isLogin false and return.
     */
    public synchronized void onReceiveLoginOutMessgae(String msg) {


        if (!isLogin()) {
            return;
        }

        try {

            // Any failure during logout is ignored so that the user is still sent to the login
            // screen.
            logOut();

        } catch (Throwable e) {

        }

        BaseActivity activity = (BaseActivity) AppManager.getInstance()
                .currentActivity();

        // With a visible non-login screen the user sees the message and is taken to login on tap;
        // otherwise login is started straight from the base context and the case is reported.
        if (activity != null && !(activity instanceof LoginActivity)) {
            activity.alert(msg, v -> {
                VdsAgent.lambdaOnClick(v);
                activity.startActivity(LoginActivity.getCallingIntent(activity));
            });
        } else {
            Intent intent = LoginActivity.getCallingIntent(getBaseContext());
            getBaseContext().startActivity(intent);
            LogReport.report("接收到 onReceiveLoginOutMessgae event,"
                    + "但是应用当前状态无法处理（mCurrentActivity=null is " + (activity == null) + ",或者当前正在登录界面）");
        }

    }

    public App() {
        super();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before MultiDex.install and any later setup so getInstance works from the earliest
        // point.
        sInstance = this;
        MultiDex.install(this);

        Beta.installTinker();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // 程序终止的时候执行
        MessageCenter.getInstance().release();
    }


    /**
     * Order matters: the preference tags are computed from the current user info, so they are
     * cleared before the component is discarded.
     */
    public synchronized void logOut() {
        if (!isLogin()) {
            return;
        }
        LoggerUtil.d("logOut  excutes .....");
        LoginUserInfoResp userInfo = getAppComponent().provideLoginUserInfo();
        mPushAgent.deleteAlias(userInfo.getCustomerId(), "sysGroupId", (isSuccess, message) -> {
            LoggerUtil.d("UMeng ", "删除别名：" + isSuccess + "," + message);
        });
        MessageCenter.getInstance().stop();
        getAppComponent().provideSharePreferenceUtil().clean(SharePreferenceStorage.tag(getAppComponent().provideLoginUserInfo(), Token.class));
        getAppComponent().provideSharePreferenceUtil().clean(SharePreferenceStorage.tag(getAppComponent().provideLoginUserInfo(), LoginUserInfoResp.class));
        mAppComponent = null;
        // Builds a new component at once, so later calls do not reuse the one that served the old
        // login.
        getAppComponent();
    }

    private boolean isLogin() {
        LoginUserInfoResp userInfo = getAppComponent().provideLoginUserInfo();

        // Logged in means user info exists and its customer id is non-empty.
        return userInfo != null && (!TextUtils.isEmpty(userInfo.getCustomerId()));
    }

    public void exit() {
        AppManager.getInstance().AppExit();
    }

    public void abort() {
        AppManager.getInstance().AppAbort();
    }

    private AppComponent mAppComponent;

    /**
     * Built lazily and cached until logOut clears it.
     */
    public AppComponent getAppComponent() {
        if (this.mAppComponent == null) {
            DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
            builder.appModule(new AppModule(sInstance));
            this.mAppComponent = builder.build();
        }
        return this.mAppComponent;
    }

    public void loginSucess(BaseActivity baseView, boolean isAutoLogin) {

        appendLoginLog((isAutoLogin) ? "自动登录已经成功" : "手动登录已经成功");

        // Without stored user info the login is treated as failed: no alias is set and the message
        // center is not started.
        if (!isLogin()) {
            appendLoginLog("登录异常，当前应用没有用户信息");

            BaseActivity activity = (BaseActivity) AppManager.getInstance()
                    .currentActivity();

            if (activity != null && !(activity instanceof LoginActivity)) {
                activity.alert("登录异常，请重新登录", v -> {
                    VdsAgent.lambdaOnClick(v);
                    activity.startActivity(LoginActivity.getCallingIntent(activity));
                });
            }
            return;
        }

        LoginUserInfoResp userInfo = getAppComponent().provideLoginUserInfo();
        // Uses the customer id as the push alias, matching the one deleteAlias removes in logOut.
        mPushAgent.setAlias(userInfo.getCustomerId(), "sysGroupId", (isSuccess, message) -> {
            LoggerUtil.d("UMeng ", "设置别名：" + isSuccess + "," + message);
        });

        goToMainActivity(baseView);

    }

    private void goToMainActivity(BaseActivity baseView) {
        appendLoginLog("跳转首页");

        if (baseView != null) {
            baseView.hideLoading();
        }


        // Started even when baseView is null, so messages flow after any successful login.
        MessageCenter.getInstance().start();

        appendLoginLog("开始进入首页 " + baseView);

        if (baseView != null) {
            baseView.startActivity(MainActivity.getCallingIntent(baseView));
        }

    }


}
