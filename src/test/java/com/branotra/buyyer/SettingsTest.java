/*
 * Checks the Me tab and the setting screens it opens, each test logged in under its own phone on
 * the local test server. main cold-starts through LanuchActivity with a stored token and keeps
 * MainActivity's controller; me then switches to the Me tab, and open taps an entry and moves Main
 * to the background. Keeping the controller lets a test restart Main later and see the Me tab
 * reload. shown here takes the last fragment that is not hidden, which tracks a setting screen as
 * it moves to its password or reset pages.
 */
package com.branotra.buyyer;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.domain.entity.user.req.UpdateUserReq;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.lanuch.LanuchActivity;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.buyyer.presentation.ui.login.fragments.ResetPasswordFragment;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;
import com.branotra.buyyer.presentation.ui.setting.activities.SetttingActivity;
import com.branotra.buyyer.presentation.ui.setting.fragments.AboutUsFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.AccountSettingFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.InitPasswordFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.ModifyPasswordFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.PersonalDetailFragment;
import com.branotra.mchtbuyer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16-J19: the Me tab and the setting screens it opens. */
public class SettingsTest extends AppTestBase {

    /** Cold start with a stored login, keeping Main's controller to stop and restart it. */
    private ActivityController<MainActivity> main(String phone) {
        storeToken(phone);
        // With a stored token, the launch screen leads to Main rather than to login.
        start(LanuchActivity.class, null);
        return awaitStarted(MainActivity.class);
    }

    /** Main with the Me tab shown. */
    private ActivityController<MainActivity> me(String phone) {
        ActivityController<MainActivity> c = main(phone);
        c.get().findViewById(R.id.me).performClick();
        // logoutTv exists only once the Me tab's views are built, so its presence marks the tab as
        // shown.
        await(() -> c.get().findViewById(R.id.logoutTv) != null);
        return c;
    }

    /** Taps an entry of the Me tab; Main goes to the background under the setting screen. */
    private SetttingActivity open(ActivityController<MainActivity> main, int entry) {
        main.get().findViewById(entry).performClick();
        // Pausing and stopping Main matches it going under the new screen, so a later restart runs
        // its return path.
        main.pause().stop();
        return awaitNext(SetttingActivity.class);
    }

    private static Fragment shown(FragmentActivity a) {
        // Keeps overwriting while scanning, so the result is the last non-hidden fragment in
        // manager order, or null when there is none.
        Fragment top = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                top = f;
            }
        }
        return top;
    }

    private static void awaitToast(String text) {
        // Compares only the latest toast's text.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void awaitText(Activity a, String text) {
        await(() -> texts(a).contains(text));
    }

    @Test
    public void meShowsRefreshedAccountOpensSettingsAndLogsOut() {
        MainActivity main = main("13700000001").get();
        UpdateUserReq req = new UpdateUserReq();
        req.setNickName("老王");
        // The nickname is changed on the server after Main has loaded, so seeing it on Me shows
        // the tab fetches the account on opening and updates the stored login info.
        App.getInstance().getAppComponent().provideSNRDService().updateUserInfo(new BaseSNRDRequest<>(req)).blockingFirst();
        main.findViewById(R.id.me).performClick();
        awaitText(main, "老王");
        assertTrue(texts(main).contains("13700000001"));
        assertEquals("老王", App.getInstance().getAppComponent().provideLoginUserInfo().getNickName());

        main.findViewById(R.id.personalTv).performClick();
        // Each entry opens its own SetttingActivity with the matching fragment; Main is not
        // stopped between these clicks.
        assertTrue(shown(awaitNext(SetttingActivity.class)) instanceof PersonalDetailFragment);
        main.findViewById(R.id.accountTv).performClick();
        assertTrue(shown(awaitNext(SetttingActivity.class)) instanceof AccountSettingFragment);
        main.findViewById(R.id.aboutTv).performClick();
        assertTrue(shown(awaitNext(SetttingActivity.class)) instanceof AboutUsFragment);

        main.findViewById(R.id.logoutTv).performClick();
        // Logout opens login, finishes Main and clears the stored customer id, and a new cold
        // start then also lands on login.
        awaitNext(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(App.getInstance().getAppComponent().provideLoginUserInfo().getCustomerId());
        start(LanuchActivity.class, null);
        awaitNext(LoginActivity.class);
    }

    @Test
    public void personalDetailSavesNicknameAndMeShowsIt() {
        ActivityController<MainActivity> main = me("13700000002");
        SetttingActivity s = open(main, R.id.personalTv);
        TextView nick = s.findViewById(R.id.nickNameEt);
        // The field fills from the server with the account's nickname, which for this phone ends
        // in 0002.
        await(() -> "用户0002".equals(nick.getText().toString()));
        assertTrue(texts(s).contains("13700000002"));
        nick.setText("小明");
        s.findViewById(R.id.saveBtn).performClick();
        awaitToast("保存成功");
        // Reads the account back from the server to confirm the save reached it.
        assertEquals("小明", App.getInstance().getAppComponent().provideSNRDService().getUserInfo().blockingFirst().getNickName());

        s.onBackPressed();
        // Back closes the setting screen, and restarting Main makes the Me tab show the new
        // nickname.
        main.restart().start().resume();
        awaitText(main.get(), "小明");
    }

    @Test
    public void accountSettingSetsThenChangesPasswordAndOpensReset() {
        ActivityController<MainActivity> main = me("13700000003");
        SetttingActivity s = open(main, R.id.accountTv);
        assertTrue(texts(s).contains("13700000003"));
        TextView entry = s.findViewById(R.id.passwordTv);
        // With no password yet the entry offers to set one; once set, it offers to change it.
        assertEquals("设置密码", entry.getText().toString());
        entry.performClick();
        await(() -> shown(s) instanceof InitPasswordFragment);
        TextView pwd = s.findViewById(R.id.pwdEt);
        pwd.setText("abc");
        // With abc the confirm button stays disabled; abc123 is accepted.
        assertFalse(s.findViewById(R.id.confirmBtn).isEnabled());
        pwd.setText("abc123");
        s.findViewById(R.id.confirmBtn).performClick();
        awaitToast("设置成功");
        await(() -> shown(s) instanceof AccountSettingFragment);
        // The server confirms the stored password, and the entry now offers a change.
        assertTrue(server.passwordMatches("13700000003", "abc123"));
        assertEquals("修改密码", entry.getText().toString());

        entry.performClick();
        await(() -> shown(s) instanceof ModifyPasswordFragment);
        ((TextView) s.findViewById(R.id.oldPwdEt)).setText("abc123");
        ((TextView) s.findViewById(R.id.newPwdEt)).setText("xyz789");
        s.findViewById(R.id.confirmBtn).performClick();
        awaitToast("修改成功");
        await(() -> shown(s) instanceof AccountSettingFragment);
        assertTrue(server.passwordMatches("13700000003", "xyz789"));

        // The forgot-password link opens the reset page, which shows the phone grouped as 137 0000
        // 0003.
        s.findViewById(R.id.forgetPwdTv).performClick();
        await(() -> shown(s) instanceof ResetPasswordFragment);
        assertTrue(texts(s).contains("137 0000 0003"));
    }

    @Test
    public void aboutUsShowsNameVersionAndPages() {
        SetttingActivity s = open(me("13700000004"), R.id.aboutTv);
        assertTrue(texts(s).contains("商户买家"));
        assertTrue(texts(s).contains("版本 1.2.0"));
        for (String page : new String[]{"agreement", "privacy"}) {
            // Each link opens a CommonActivity whose H5 fragment loads the page name under the
            // local server's h5 path, for example h5/agreement.
            s.findViewById(page.equals("agreement") ? R.id.agreementTv : R.id.privacyTv).performClick();
            Fragment h5 = shown(awaitNext(CommonActivity.class));
            assertTrue(h5 instanceof CommonH5Fragment);
            String url = shadowOf((WebView) h5.getView()).getLastLoadedUrl();
            assertEquals("http://127.0.0.1:18090/h5/" + page, url);
        }
    }
}
