/*
 * Hosts the login flow in the fragmentFl container. It starts on the phone-input fragment and
 * swaps in the agreement page or the reset-password page when asked. On login success it asks its
 * presenter for user info, and the UserInfoContract.View callbacks loginSucess and loginFail then
 * decide where to go next. One TickHelper counts down from 60 in one-second steps; it is created
 * lazily and given to each phone-input fragment this activity builds, so an SMS resend countdown
 * survives page swaps. The activity destroys that helper in onDestroy.
 */
package com.branotra.buyyer.presentation.ui.login.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.base.BaseActivity;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;
import com.branotra.buyyer.presentation.ui.initsetting.activities.GuideRegisterActivity;
import com.branotra.buyyer.presentation.ui.login.fragments.LoginInputPhoneFragment;
import com.branotra.buyyer.presentation.ui.login.fragments.ResetPasswordFragment;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginPresenter;
import com.branotra.mchtbuyer.R;

import java.util.concurrent.TimeUnit;

import snrd.com.common.presentation.app.AppManager;
import snrd.com.common.presentation.module.TickHelper;

public class LoginActivity extends BaseActivity<LoginPresenter<LoginActivity>> implements LoginInputPhoneFragment.LoginInputPhoneFgLisenter, LoginInputPhoneFragment.ResetPasswordListener, UserInfoContract.View, ResetPasswordFragment.ResetPwdListener {

    /**
     * Starts the activity as the root of a fresh task. NEW_TASK together with CLEAR_TASK removes
     * every activity already in that task, so Back cannot return to earlier screens.
     */
    public static void lanuch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the same flags as lanuch but returns the Intent for the caller to start. setFlags
     * replaces any flags, which gives the same result as addFlags here because the Intent is new.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, LoginActivity.class);
        callingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return callingIntent;
    }

    /**
     * Shared SMS resend countdown. It is created on the first getTickHelper call and destroyed in
     * onDestroy.
     */
    private TickHelper mTickHelper;

    @Override
    protected int getContentResId() {
        return R.layout.activity_acount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a phone-input fragment that shares this activity's single TickHelper. addFragment
        // skips it when the system has restored one under the same tag.
        addFragment(R.id.fragmentFl, LoginInputPhoneFragment.newInstance(getTickHelper()));
    }

    @Override
    protected void initInject() {
        super.initInject();
        // Fills mPresenter through the activity component; see LoginActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    /**
     * Required by LoginInputPhoneFgLisenter and does nothing here.
     */
    @Override
    public void onUserGetSms(String userPhone) {
    }

    @Override
    public void onLoginSucc() {
        loginSuccess();
    }

    /**
     * 登入成功
     */
    private void loginSuccess() {
        // Only starts the user-info request. The next navigation happens in loginSucess or
        // loginFail, not in this method.
        mPresenter.getInfo();
    }

    @Override
    public void onUserNeedSeeSoftContract() {
        // The agreement URL is the h5_module_base string followed by "agreement", and the page
        // replaces the current top fragment.
        replaceFragment(FragmentUtils.getTop(getSupportFragmentManager()), CommonH5Fragment.newInstance(getString(R.string.h5_module_base) + "agreement"), R.id.fragmentFl, true);
    }

    /**
     * Time in ms of the last Back press that showed the exit hint; 0 means there was none yet.
     */
    private long lastTime = 0;

    @Override
    public void onBackPressed() {
        // Double-back-to-exit applies only when no fragment is on the back stack; otherwise Back
        // pops a fragment as usual.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            long curTime = System.currentTimeMillis();
            // Example: a press at t=10000 shows the toast and stores 10000. A second press at
            // 11500 is 1500 ms later and aborts the app, while one at 12500 shows the toast again.
            if ((curTime - lastTime) > 2000) {
                Toast toast = Toast.makeText(this, "再点一次返回桌面", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                lastTime = curTime;
            } else {
                AppManager.getInstance().AppAbort();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void loginFail(String msg) {
        // Shows the message, clears the login state through App.logOut and closes this screen.
        showError(msg);
        App.getInstance().logOut();
        finish();
    }

    @Override
    public void loginSucess() {
        // A user without a password is guided to set one first.
        if (App.getInstance().getAppComponent().provideRegisterController().check()) {
            // Returning here skips App.loginSucess, and this activity is not finished, so it stays
            // under GuideRegisterActivity.
            startActivity(GuideRegisterActivity.getCallingIntent(this));
            return;
        }
        App.getInstance().loginSucess(this, false);
    }

    @Override
    public void onResetPassword(String phoneNum, TickHelper sourceTickHelper) {
        // Opens the reset page with the phone typed so far and the fragment's countdown, so a
        // running SMS countdown carries over.
        replaceFragment(R.id.fragmentFl, ResetPasswordFragment.newInstance(phoneNum, sourceTickHelper), true, true);
    }

    private TickHelper getTickHelper() {
        if (mTickHelper == null) {
            // Counts down from 60 in 1-second steps; setTime in LoginInputPhoneFragment treats a
            // remaining value of 60 as the not-started label.
            mTickHelper = new TickHelper(60, 1, TimeUnit.SECONDS);
        }
        return mTickHelper;
    }

    @Override
    protected void onDestroy() {
        if (mTickHelper != null) {
            // Stops the shared countdown here, because fragments only remove themselves as
            // observers.
            mTickHelper.destory();
        }
        super.onDestroy();
    }

    @Override
    public void onResetPwdSucc() {
        // Returns to a fresh phone-input page that reuses the same countdown.
        replaceFragment(R.id.fragmentFl, LoginInputPhoneFragment.newInstance(getTickHelper()), true, true);
    }
}
