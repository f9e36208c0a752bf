/*
 * Acts as the launch screen with the toolbar hidden. On a fresh start it asks the injected
 * presenter to choose between the login screen and the home path, and the home path loads user
 * info through the presenter. When the activity was only brought to the front of an existing task,
 * onCreate finishes it at once and initData skips the auto-login. After any returned activity
 * result it saves a guide flag in shared preferences, opens login and finishes.
 */
package com.branotra.buyyer.presentation.ui.lanuch;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.base.BaseActivityWithToolbar;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;
import com.branotra.buyyer.presentation.ui.lanuch.contracts.LanuchContract;
import com.branotra.buyyer.presentation.ui.lanuch.presenters.LanuchPresenter;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.mchtbuyer.R;

import snrd.com.common.data.logger.LogReport;
import snrd.com.common.presentation.app.AppManager;
import snrd.com.common.presentation.util.SharePreferenceUtil;

public class LanuchActivity extends BaseActivityWithToolbar<LanuchPresenter<LanuchActivity>> implements LanuchContract.View, UserInfoContract.View {

    /**
     * Holds the isResume() result taken in onCreate; initData reads it to decide whether to run
     * auto-login.
     */
    private boolean isResume = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppManager.getInstance().sAppState = 0;
        super.onCreate(savedInstanceState);
        // The assignment inside the condition stores the check for initData. If this activity is
        // nonetheless at the bottom of the task, the mismatch is reported before finishing.
        if (isResume = isResume()) {
            if (AppManager.getInstance().isTaskBottom(getClass())) {
                LogReport.report("系统判断该应用，为恢复操作：但是自我检测为应用冷启动");
            }
            finish();
        }
    }

    @Override
    protected void setupToolbar() {
        setToolbarVisible(false);
    }

    // Relaunched from the launcher while the task already exists
    private boolean isResume() {
        // Both parts must hold: a task root returns false whatever the flags are, and a non-root
        // activity returns true only when FLAG_ACTIVITY_BROUGHT_TO_FRONT is set.
        return !isTaskRoot() && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
    }

    @Override
    protected void initData() {
        super.initData();
        if (!isResume) {
            mPresenter.autoLogin();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_lanuch;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Taken from the app component when the activity object is constructed, not through
     * initInject.
     */
    SharePreferenceUtil mSharePreferenceUtil = App.getInstance().getAppComponent().provideSharePreferenceUtil();

    private static final String GUIDEFALG = "GUIDEFALG";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void goLogin() {
        LoginActivity.lanuch(this);
    }

    // 跳转到主页
    @Override
    public void goHome() {
        mPresenter.getInfo();
    }

    @Override
    public void loginSucess() {
        App.getInstance().loginSucess(LanuchActivity.this, true);
    }

    @Override
    public void loginFail(String msg) {
        this.loginSucess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is saved before login opens, whatever request or result code came back.
        mSharePreferenceUtil.save(GUIDEFALG, "INITED");
        LoginActivity.lanuch(this);
        finish();
    }
}
