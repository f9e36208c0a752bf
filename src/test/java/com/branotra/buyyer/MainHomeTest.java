/*
 * Drives the main screen, the Home tab and the message list against the local test server. Each
 * test starts from mainWithUnreadMessage, so the buyer owns one order and the server counts one
 * unread message for this phone. Screens are found through shown, which takes the first visible
 * fragment of an activity, and opened, which clicks an entry and inspects the CommonActivity it
 * starts. Assertions check server state such as the unread count alongside on-screen texts and
 * toasts, and tab switches make Home fetch again.
 */
package com.branotra.buyyer;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.domain.entity.order.req.ConfirmOrderReq;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.home.fragments.HomeFragment;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;
import com.branotra.buyyer.presentation.ui.message.fragments.MessageNotificationFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderListFragment;
import com.branotra.buyyer.presentation.ui.scanner.ScannerFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.SettingMainFragment;
import com.branotra.mchtbuyer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9 Main (tabs, double back, new-message tip), J10 Home, J11 Messages. */
public class MainHomeTest extends AppTestBase {

    /**
     * A phone used only by this class, so its orders and unread messages stay apart from the
     * accounts of the other test classes.
     */
    private static final String PHONE = "13700000009";

    /** Binds today's seeded order 1001 (24.40) to the buyer, as a scan would: the server then holds one unread message. */
    private MainActivity mainWithUnreadMessage() {
        // The token is stored before the service call so the order is confirmed as this buyer;
        // blockingFirst waits for the reply, so the message exists before Main loads.
        storeToken(PHONE);
        ConfirmOrderReq req = new ConfirmOrderReq();
        req.setSalesOrderId("1001");
        App.getInstance().getAppComponent().provideSNRDService().confirmOrder(new BaseSNRDRequest<>(req)).blockingFirst();
        return loginToMain(PHONE);
    }

    /** The fragment shown in the activity's R.id.fragmentFl. */
    private static Fragment shown(FragmentActivity a) {
        // Returns the first visible fragment in manager order, or null while none is visible;
        // instanceof is false on null, so a wait keeps polling.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Clicks the view and returns the fragment of the CommonActivity it opened. */
    private static Fragment opened(View entry) {
        entry.performClick();
        // The click starts a new CommonActivity, and this waits for it before reading its
        // fragment.
        CommonActivity common = awaitNext(CommonActivity.class);
        return shown(common);
    }

    @Test
    public void mainSwitchesTabsShowsNewMessageTipAndLeavesOnDoubleBack() {
        MainActivity main = mainWithUnreadMessage();
        // Home is the tab shown first after login.
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.me).performClick();
        // The wait needs both conditions, since the Me tab shows the phone only once it has loaded
        // the account.
        await(() -> shown(main) instanceof SettingMainFragment && texts(main).contains(PHONE));
        // The tab now shown is disabled.
        assertFalse(main.findViewById(R.id.me).isEnabled());
        main.findViewById(R.id.home).performClick();
        await(() -> shown(main) instanceof HomeFragment);

        // Coming back to Home shows the new-message tip, and the server still counts the message
        // as unread.
        await(() -> texts(main).contains("新消息"));
        assertEquals(1, server.unreadCount(PHONE));

        // The first back press only shows the toast and keeps Main open; the second press finishes
        // it.
        main.onBackPressed();
        assertEquals("再点一次返回桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsAdsTodayAndUnreadAndOpensItsEntries() {
        MainActivity main = mainWithUnreadMessage();
        RecyclerView ads = main.findViewById(R.id.adsRv);
        // The one bound order gives a count of 1, a total of 24.40 and the one-unread label, and
        // the ad list holds two items.
        await(() -> texts(main).containsAll(Arrays.asList("1", "24.40", "1条未读")) && ads.getAdapter().getItemCount() == 2);
        // Waits for the first ad image to load before clicking that ad.
        await(() -> ((ImageView) ads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adIv)).getDrawable() != null);

        ads.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommonActivity h5 = awaitNext(CommonActivity.class);
        assertTrue(shown(h5) instanceof CommonH5Fragment);
        assertEquals("http://127.0.0.1:18090/h5/ad", shadowOf((WebView) shown(h5).getView()).getLastLoadedUrl());

        // With the server stopped, the switch to Me gives one toast; after the reset, Home's
        // reload gives three, the latest being the network error text.
        server.stop();
        main.findViewById(R.id.me).performClick();
        await(() -> ShadowToast.shownToastCount() == 1);
        ShadowToast.reset();
        main.findViewById(R.id.home).performClick();
        await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());

        // Each entry still opens its screen with the server down.
        assertTrue(opened(main.findViewById(R.id.scanTv)) instanceof ScannerFragment);
        assertTrue(opened(main.findViewById(R.id.billTv)) instanceof OrderListFragment);
        assertTrue(opened(main.findViewById(R.id.messageLly)) instanceof MessageNotificationFragment);
    }

    @Test
    public void messagesListAndMarkAllRead() {
        MainActivity main = mainWithUnreadMessage();
        await(() -> texts(main).contains("1条未读"));
        main.findViewById(R.id.messageLly).performClick();
        Activity messages = awaitNext(CommonActivity.class);
        // Opening the list shows the bill message as unread and then marks all read, so the server
        // count drops to 0.
        await(() -> texts(messages).containsAll(Arrays.asList("新账单", "未读", "您有一笔来自鲜果坊的新账单，金额24.40元")));
        await(() -> server.unreadCount(PHONE) == 0);

        // Leaving Home and returning makes it reload, now with the no-unread label.
        main.findViewById(R.id.me).performClick();
        main.findViewById(R.id.home).performClick();
        await(() -> texts(main).contains("暂无未读"));
    }
}
