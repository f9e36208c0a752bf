/*
 * Tests of the login flows in LoginActivity against the BackendServer held in server: SMS codes,
 * password and one-click login, the agreement pages, password reset, first-time password setup,
 * recreated screens, and logout on an expired token. Codes are read back from the server rather
 * than guessed, so each test depends on the server recording the code it sent. Some tests swap in
 * global state, such as the Rx computation scheduler or a system property, and restore it in a
 * finally block so later tests are unaffected.
 */
package com.branotra.buyyer;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.initsetting.activities.GuideRegisterActivity;
import com.branotra.buyyer.presentation.ui.lanuch.LanuchActivity;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.buyyer.presentation.ui.login.fragments.LoginInputPhoneFragment;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;
import com.branotra.buyyer.presentation.view.AlertDialog;
import com.branotra.buyyer.presentation.view.CountAlertDialog;
import com.branotra.mchtbuyer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import snrd.common.messager.MessageCenter;
import snrd.common.messager.model.BaseMessageModel;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2-J8 and J20: logging in, the password screens and the forced logout, against the backend replacement. */
public class LoginTest extends AppTestBase {

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    private static LoginActivity openLogin() {
        return start(LoginActivity.class, null).get();
    }

    private static void tap(Activity a, int id) {
        // performClick runs the click listener even on a disabled view, so this assert is what
        // checks that the button could really be used.
        assertTrue(view(a, id).isEnabled());
        view(a, id).performClick();
    }

    /** Types the phone, taps "获取验证码" and returns the code the server sent. */
    private String getCode(Activity a, int phoneEt, int button, String phone) {
        view(a, phoneEt).setText(phone);
        tap(a, button);
        // The code exists only once the server has received the request, so it is polled for
        // before being read.
        await(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    private void smsLogin(LoginActivity a, String phone) {
        view(a, R.id.checkcode_input_et).setText(getCode(a, R.id.checkphone_phone_et, R.id.checkphone_areacode_bn, phone));
        tap(a, R.id.login_areacode_bn);
    }

    private static void pwdLogin(LoginActivity a, String phone, String pwd) {
        view(a, R.id.login_passwrod_rb).performClick();
        view(a, R.id.checkphone_phone_et).setText(phone);
        view(a, R.id.pwd_input_et).setText(pwd);
        tap(a, R.id.login_areacode_bn);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void smsCodeButtonCountsDownAndComesBack() {
        TestScheduler clock = new TestScheduler();
        // The countdown runs on the computation scheduler, which is replaced by a TestScheduler so
        // that time only moves when the test advances it; the finally block restores the default.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            LoginActivity a = openLogin();
            TextView get = view(a, R.id.checkphone_areacode_bn);
            // A 10-digit number keeps the get-code button disabled; the 11-digit number on the
            // next lines enables it, or tap would fail.
            view(a, R.id.checkphone_phone_et).setText("1370000001");
            assertFalse(get.isEnabled());
            assertEquals(4, getCode(a, R.id.checkphone_phone_et, R.id.checkphone_areacode_bn, "13700000011").length());
            await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // One second after sending, the button shows 59 seconds left and stays disabled.
            await(() -> texts(a).contains("重新获取(59)") && !get.isEnabled());
            clock.advanceTimeBy(59, TimeUnit.SECONDS);
            // After the remaining 59 seconds, the plain retry text returns and the button is
            // enabled again.
            await(() -> texts(a).contains("重新获取") && get.isEnabled());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void smsLoginWithServerCodeOpensMainAndWrongCodeShowsError() {
        server.addCustomer("13700000021", "abc123");
        LoginActivity a = openLogin();
        String code = getCode(a, R.id.checkphone_phone_et, R.id.checkphone_areacode_bn, "13700000021");
        TextView codeEt = view(a, R.id.checkcode_input_et);
        // The wrong code always differs from the real one: "1111" when the server sent "0000", and
        // "0000" otherwise.
        codeEt.setText(code.equals("0000") ? "1111" : "0000");
        tap(a, R.id.login_areacode_bn);
        // A wrong code is shown as the input's hint, in the error colour, with the typed text
        // cleared.
        await(() -> "验证码错误".equals(String.valueOf(codeEt.getHint())));
        assertEquals("", codeEt.getText().toString());
        assertEquals(a.getColor(R.color.color_FFFF5555), codeEt.getCurrentHintTextColor());
        codeEt.setText(code);
        tap(a, R.id.login_areacode_bn);
        // The main screen is started with NEW_TASK and CLEAR_TASK, so it replaces the login task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, awaitNext(MainActivity.class).getIntent().getFlags());
        assertEquals("13700000021", App.getInstance().getAppComponent().provideLoginUserInfo().getPhoneNo());
        // The logged-in user is held both in the app component and in shared-preference storage.
        assertEquals("13700000021", new SharePreferenceStorage<LoginUserInfoResp>().get(LoginUserInfoResp.class).getPhoneNo());
    }

    @Test
    public void passwordLoginUnregisteredWrongAndRight() {
        server.addCustomer("13700000031", "abc123");
        LoginActivity a = openLogin();
        pwdLogin(a, "13700000032", "abc123");
        // A one-element array lets the await lambda keep the dialog it finds, since a captured
        // local must be effectively final.
        DialogFragment[] dialog = new DialogFragment[1];
        await(() -> (dialog[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(CountAlertDialog.class.getCanonicalName())) != null);
        assertEquals("该手机号暂未注册", text(dialog[0], R.id.dialog_title));
        // After the not-registered dialog closes, the screen has switched to code entry and the
        // password field is hidden.
        await(() -> dialog[0].getDialog() == null && view(a, R.id.checkcode_input_et).isShown());
        assertFalse(view(a, R.id.pwd_input_et).isShown());

        pwdLogin(a, "13700000031", "abc456");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        view(a, R.id.pwd_input_et).setText("abc123");
        tap(a, R.id.login_areacode_bn);
        awaitNext(MainActivity.class);
    }

    @Test
    public void oneClickLoginOpensMain() {
        server.addCustomer("13700000041", "abc123");
        // This property supplies the phone number for one-click login; it is cleared in finally so
        // other tests do not see it.
        System.setProperty("gatewayauth.phone", "13700000041");
        try {
            tap(openLogin(), R.id.onelogin_tv);
            awaitNext(MainActivity.class);
            assertEquals("13700000041", App.getInstance().getAppComponent().provideLoginUserInfo().getPhoneNo());
        } finally {
            System.clearProperty("gatewayauth.phone");
        }
    }

    @Test
    public void agreementAndPrivacyOpenH5Pages() {
        LoginActivity a = openLogin();
        String base = a.getString(R.string.h5_module_base);
        for (String page : new String[]{"agreement", "privacy"}) {
            // Each link must open a CommonActivity whose H5 fragment loads the base address
            // followed by the page name.
            tap(a, page.equals("agreement") ? R.id.open_sofecontract_bn : R.id.open_privacy_bn);
            Fragment f = awaitNext(CommonActivity.class).getSupportFragmentManager().findFragmentById(R.id.fragmentFl);
            assertTrue(f instanceof CommonH5Fragment);
            assertEquals(base + page, shadowOf((WebView) f.getView()).getLastLoadedUrl());
        }
    }

    @Test
    public void forgotPasswordResetsItAndTheNewOneLogsIn() {
        server.addCustomer("13700000051", "abc123");
        LoginActivity a = openLogin();
        view(a, R.id.login_passwrod_rb).performClick();
        view(a, R.id.checkphone_phone_et).setText("13700000051");
        tap(a, R.id.login_forget_pwd_tv);
        await(() -> texts(a).contains("重置密码"));
        view(a, R.id.reset_input_smscode_et).setText(getCode(a, R.id.bind_phone_number_et, R.id.bind_get_checkcode_bn, "13700000051"));
        view(a, R.id.bind_reset_pwd_et).setText("new789");
        tap(a, R.id.bind_reset_pwd_commit);
        // After the reset, a success toast shows and the screen returns to password login.
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && texts(a).contains("密码登录"));
        assertTrue(server.passwordMatches("13700000051", "new789"));
        pwdLogin(a, "13700000051", "new789");
        awaitNext(MainActivity.class);
    }

    @Test
    public void newUserIsGuidedToSetPasswordOrSentBackToLogin() {
        // This number was never added as a customer, so SMS login leads to the guide screen for
        // setting a password.
        smsLogin(openLogin(), "13700000061");
        ActivityController<GuideRegisterActivity> guide = awaitStarted(GuideRegisterActivity.class);
        view(guide.get(), R.id.pwd_only_input_et).setText("abc123");
        tap(guide.get(), R.id.referrer_confirm_btn);
        awaitNext(MainActivity.class);
        guide.pause().stop().destroy(); // Main's CLEAR_TASK ends the guide
        assertTrue(server.passwordMatches("13700000061", "abc123"));

        smsLogin(openLogin(), "13700000062");
        ActivityController<GuideRegisterActivity> left = awaitStarted(GuideRegisterActivity.class);
        tap(left.get(), R.id.pwd_only_back);
        // Going back from the guide finishes it, returns to login and clears the stored token.
        assertTrue(left.get().isFinishing());
        left.pause().stop().destroy();
        awaitNext(LoginActivity.class);
        assertNull(new SharePreferenceStorage<Token>().get(Token.class));

        smsLogin(openLogin(), "13700000063");
        ActivityController<GuideRegisterActivity> gone = awaitStarted(GuideRegisterActivity.class);
        view(gone.get(), R.id.pwd_only_input_et).setText("abc123");
        tap(gone.get(), R.id.referrer_confirm_btn);
        // The guide is destroyed while the password request is still in flight.
        gone.pause().stop().destroy(); // left before the answer came
        await(() -> server.passwordMatches("13700000063", "abc123"));
        long answered = System.currentTimeMillis();
        // A further 500 ms lets any late callbacks run before the logs are checked.
        await(() -> System.currentTimeMillis() - answered > 500);
        // an error caught on the way is reported with its throwable; notes without one may come from Main's late calls
        assertTrue(ShadowLog.getLogsForTag("LogReport").stream().allMatch(log -> log.throwable == null));
    }

    @Test
    public void recreatedLoginAndResetScreensKeepOneFormAndSendCodes() {
        ActivityController<LoginActivity> c = start(LoginActivity.class, null);
        c.recreate();
        LoginActivity a = c.get();
        getCode(a, R.id.checkphone_phone_et, R.id.checkphone_areacode_bn, "13700000091");
        // After recreation, exactly one phone-input fragment is attached, not one per creation.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoginInputPhoneFragment).count());
        view(a, R.id.login_passwrod_rb).performClick();
        tap(a, R.id.login_forget_pwd_tv);
        await(() -> texts(a).contains("重置密码"));
        c.recreate();
        LoginActivity b = c.get();
        getCode(b, R.id.bind_phone_number_et, R.id.bind_get_checkcode_bn, "13700000092");
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Sending a code after recreation logs nothing under LogReport.
        assertTrue(ShadowLog.getLogsForTag("LogReport").isEmpty());
    }

    @Test
    public void expiredTokenAlertReturnsToLoginWithLoginCleared() {
        MainActivity main = loginToMain("13700000071");
        server.expireTokens("13700000071");
        // Any request made after the tokens expire fails; tapping this tab triggers one.
        view(main, R.id.me).performClick();
        DialogFragment[] alert = new DialogFragment[1];
        await(() -> (alert[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AlertDialog.class.getCanonicalName())) != null);
        assertEquals("用户登录信息已过期请重新登录", text(alert[0], R.id.dialog_content));
        alert[0].requireView().findViewById(R.id.dialog_positive).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertNull(new SharePreferenceStorage<Token>().get(Token.class));
        assertNull(new SharePreferenceStorage<LoginUserInfoResp>().get(LoginUserInfoResp.class));
        assertNull(App.getInstance().getAppComponent().provideLoginUserInfo().getCustomerId());
    }

    @Test
    public void forcedLogoutWithNoScreenLeftStartsLoginFromTheApp() {
        storeToken("13700000081");
        ActivityController<LanuchActivity> launch = start(LanuchActivity.class, null);
        ActivityController<MainActivity> main = awaitStarted(MainActivity.class);
        // Both screens are destroyed first, so the logout message arrives with no activity left to
        // handle it.
        launch.pause().stop().destroy();
        main.pause().stop().destroy();
        // The message is posted straight to MessageCenter, without any server call, and it must
        // still start login from the application.
        MessageCenter.getInstance().received(new BaseMessageModel<>(6, "用户登录信息已过期请重新登录"));
        awaitNext(LoginActivity.class);
        assertNull(App.getInstance().getAppComponent().provideLoginUserInfo().getCustomerId());
    }
}
