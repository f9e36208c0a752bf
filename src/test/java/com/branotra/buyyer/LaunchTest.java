/*
 * Tests that the launcher opens the login screen when no token is stored, and reaches the main
 * screen with the stored user's data when one is.
 */
package com.branotra.buyyer;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.ui.lanuch.LanuchActivity;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J1: the launcher logs in with a stored token, or opens the login screen. */
public class LaunchTest extends AppTestBase {

    @Test
    public void withoutTokenOpensLogin() {
        start(LanuchActivity.class, null);
        awaitNext(LoginActivity.class);
    }

    @Test
    public void withStoredTokenFetchesUserAndOpensMain() {
        loginToMain("13700000001");
        // The phone number is read back from the user info that the app component holds after
        // login.
        assertEquals("13700000001", App.getInstance().getAppComponent().provideLoginUserInfo().getPhoneNo());
    }
}
