/*
 * Robolectric tests for the bills list and the order detail screens, run against the BackendServer
 * held in server. Orders are created with server.addOrder and then bound to the buyer through the
 * app's own ISNRDService, so the app reads them back as real data. Each test waits, with await, on
 * the list adapter's data rather than on drawn views. Later steps depend on earlier ones, because
 * filters, payments and deletions all change the same server-side orders. The helpers turn list
 * positions into views, answer the delete dialog and feed slow synthetic drags to the date strip
 * and the refresh layout.
 */
package com.branotra.buyyer;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.order.req.ConfirmOrderReq;
import com.branotra.buyyer.domain.entity.pay.req.PayOrderReq;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.module.order.OrderProcess;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.common.activities.CommonTransparentActivity;
import com.branotra.buyyer.presentation.ui.order.adaper.OrderListAdapter;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderListFragment;
import com.branotra.buyyer.presentation.ui.pay.fragments.PayFragment;
import com.branotra.buyyer.presentation.view.ConfirmDialog;
import com.branotra.buyyer.presentation.view.HWeekView;
import com.branotra.mchtbuyer.R;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12 bills and J13 order detail; orders are added as a merchant would, then bound through the app's service. */
public class BillsTest extends AppTestBase {

    private static ISNRDService api() {
        // Looked up again from the App component on every call, so it always uses the component
        // that exists at that moment.
        return App.getInstance().getAppComponent().provideSNRDService();
    }

    /** Binds the orders to the buyer whose token is stored, as a scan does. */
    private static void bind(String... ids) {
        ConfirmOrderReq req = new ConfirmOrderReq();
        // The customer id is fetched once per call, and getUserInfo goes through whatever token is
        // stored at the time. This is why orderDetailRoutesProductsAndDelete can bind 1002 to one
        // buyer and 1001 and 1003 to another.
        req.setCustomerId(api().getUserInfo().blockingFirst().getCustomerId());
        for (String id : ids) {
            req.setSalesOrderId(id);
            // One request object is reused, with only its order id changed, and blockingFirst
            // makes each confirmation finish before the next id is set.
            api().confirmOrder(new BaseSNRDRequest<>(req)).blockingFirst();
        }
    }

    /** Pays as the buyer would on another device. */
    private static void payElsewhere(String id) {
        PayOrderReq req = new PayOrderReq();
        req.setSalesOrderId(id);
        api().payOrder(new BaseSNRDRequest<>(req)).blockingFirst();
    }

    /** Adds orders as a merchant would and binds them; answers the last id. */
    private String addAndBind(String shop, int orderType, int count) {
        String id = null;
        for (int i = 0; i < count; i++) {
            // Every order gets the same single product line, so only the shop and the order type
            // tell these orders apart.
            String qr = server.addOrder(shop, "卖家", orderType, "", new BackendServer.Product("大米", "10", "1", "袋"));
            // The id is whatever follows the first '=' in the returned QR text, so "x=42" binds
            // "42". If there is no '=', indexOf gives -1 and the whole text is used.
            bind(id = qr.substring(qr.indexOf('=') + 1));
        }
        // With count 0 the loop never runs and null is returned.
        return id;
    }

    private CommonActivity openBills() {
        CommonActivity.lanuch(RuntimeEnvironment.getApplication(), new OrderListFragment());
        return awaitNext(CommonActivity.class);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    private static List<?> rows(Activity a) {
        // getData is the adapter's backing list, so its size counts loaded rows whether or not
        // they are on screen; the cast requires the list to be driven by OrderListAdapter.
        return ((OrderListAdapter) list(a).getAdapter()).getData();
    }

    /** The row at pos, scrolled into view. */
    private static View row(Activity a, int pos) {
        return row(list(a), pos);
    }

    private static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        await(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void confirmDelete(FragmentActivity a) {
        String tag = ConfirmDialog.class.getCanonicalName();
        await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The dialog's view is read only after the fragment appears under its class-name tag;
        // requireView throws if the view is not yet created.
        View v = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
        assertEquals("确认删除该笔订单", ((TextView) v.findViewById(R.id.dialog_content)).getText().toString());
        v.findViewById(R.id.dialog_positive).performClick();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A slow finger drag by dx, dy across the view. */
    private static void drag(View v, float dx, float dy) {
        // The touch starts at the view's centre and ends offset by (dx, dy). For dy 300 the moves
        // land 150 and then 300 pixels down.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // Event times of 0, 500, 1000 and 2000 ms spread the gesture out, which keeps the finger
        // speed low for the view handling it.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static void pullToRefresh(Activity a) {
        // The large negative scroll puts the list back at its top before the pull; otherwise the
        // drag would only scroll the rows.
        list(a).scrollBy(0, -100000);
        drag(a.findViewById(R.id.refreshLayout), 0, 300);
    }

    private static String day(int daysAgo) {
        // The long multiplier keeps the millisecond offset from overflowing int. day(1) formats
        // the moment 86,400,000 ms ago as month-day, matching the range label the bills page
        // shows.
        return new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    @Test
    public void billsPageFilterPayDeleteAndOpen() {
        Activity main = loginToMain("13700000071");
        // Five fixture orders plus sixteen new ones give 21 bound orders, one more than the 20
        // that the first page holds.
        bind("1001", "1002", "1003", "1004", "1005");
        addAndBind("批发店", 0, 16);
        main.findViewById(R.id.billTv).performClick();
        CommonActivity bills = awaitNext(CommonActivity.class);
        await(() -> rows(bills).size() == 20);
        assertTrue(texts(bills).contains("账单"));
        list(bills).scrollBy(0, 100000);
        // Scrolling to the bottom loads the next page, which adds exactly the one remaining order.
        await(() -> rows(bills).size() == 21);
        row(bills, 20);
        assertTrue(texts(bills).contains("脐橙"));

        String fresh = addAndBind("新开店", 1, 1);
        pullToRefresh(bills);
        // A refresh goes back to a first page of 20 rows, and that page must now include the order
        // just added.
        await(() -> rows(bills).size() == 20 && texts(bills).contains("新开店"));

        bills.findViewById(R.id.record_orderstate_cb).performClick();
        popup().getContentView().findViewById(R.id.typeCreditRb).performClick();
        await(() -> rows(bills).size() == 3 && texts(bills).contains("赊账账单"));
        // from yesterday (the start strip dragged back one day) to today
        bills.findViewById(R.id.order_detail_date_cb).performClick();
        HWeekView start = popup().getContentView().findViewById(R.id.startWv);
        // The strip has no width until it is laid out; a zero width would make the drag distance
        // zero and leave the start day unchanged.
        await(() -> start.getWidth() > 0);
        // One seventh of the strip's width is dragged, one day's slot if the strip shows seven
        // days, which moves the start date back by one.
        drag(start.getmRvGallery(), start.getWidth() / 7f, 0);
        popup().getContentView().findViewById(R.id.okBtn).performClick();
        await(() -> rows(bills).size() == 2 && texts(bills).contains(day(1) + "至" + day(0)));

        bills.findViewById(R.id.record_payed_rg).performClick();
        // The paid filter combined with the credit and date filters matches nothing, so the empty
        // view shows.
        await(() -> rows(bills).isEmpty() && texts(bills).contains("暂无数据"));
        payElsewhere(fresh);
        // Once the order is paid on the server, tapping the empty view reloads the list; the list
        // does not update by itself.
        row(bills, 0).performClick(); // the empty view
        await(() -> rows(bills).size() == 1 && texts(bills).contains("新开店"));
        bills.findViewById(R.id.record_unpayed_rg).performClick();
        await(() -> rows(bills).size() == 1 && texts(bills).contains("老王粮油店") && !texts(bills).contains("新开店"));
        bills.findViewById(R.id.record_all_rg).performClick();
        await(() -> rows(bills).size() == 2 && texts(bills).contains("新开店"));
        // Row 1 under the "all" filter is the unpaid credit order; its repay button opens
        // PayFragment for that order.
        row(bills, 1).findViewById(R.id.repayBtn).performClick();
        CommonTransparentActivity pay = awaitNext(CommonTransparentActivity.class);
        assertTrue(pay.getSupportFragmentManager().findFragmentById(R.id.fragmentFl) instanceof PayFragment);
        assertTrue(texts(pay).contains("老王粮油店"));

        row(bills, 1).performClick();
        CommonActivity detail = awaitNext(CommonActivity.class);
        assertTrue(texts(detail).containsAll(List.of("待付金额", "219.90", "还款")));

        row(bills, 1).findViewById(R.id.delBtn).performClick();
        confirmDelete(bills);
        // Deleting shrinks the list to the one remaining row, and the server confirms that order
        // 1002 is gone.
        await(() -> rows(bills).size() == 1 && !texts(bills).contains("老王粮油店"));
        assertTrue(server.orderDeleted("1002"));
    }

    @Test
    public void orderDetailRoutesProductsAndDelete() {
        // Order 1002 is bound while the token for 13700000072 is stored, so that buyer owns it
        // before 13700000073 logs in.
        storeToken("13700000072");
        bind("1002");
        loginToMain("13700000073");
        bind("1001", "1003");
        payElsewhere("1003");
        CommonActivity bills = openBills();
        await(() -> rows(bills).size() == 2);

        row(bills, 1).performClick();
        CommonActivity paid = awaitNext(CommonActivity.class);
        // Row 1 is the paid order 1003; its detail page shows the payment time and the payment
        // method.
        assertTrue(texts(paid).containsAll(List.of("已付款", "绿源蔬菜批发", "付款时间", "在线支付", "28.50")));

        row(bills, 0).performClick();
        CommonActivity unpaid = awaitNext(CommonActivity.class);
        assertTrue(texts(unpaid).containsAll(List.of("待付金额", "24.40", "付款")));

        // Position 2 in the unpaid detail list is a product row, which opens the product's own
        // detail page.
        row(unpaid, 2).performClick();
        CommonActivity product = awaitNext(CommonActivity.class);
        assertTrue(texts(product).containsAll(List.of("货品详情", "苹果", "17.40")));
        RecyclerView pics = product.findViewById(R.id.recorddetail_pic_rv);
        // Picture positions 2 and 3 must both have loaded drawables, which shows that the images
        // were fetched and set.
        await(() -> ((ImageView) row(pics, 2)).getDrawable() != null && ((ImageView) row(pics, 3)).getDrawable() != null);

        BaseFragment<?> list = (BaseFragment<?>) bills.getSupportFragmentManager().findFragmentById(R.id.fragmentFl);
        // OrderProcess is called directly with the list fragment as host, as a scan would do: an
        // unknown id opens the not-found page.
        new OrderProcess().process(bills, list, "9999", true);
        assertTrue(texts(awaitNext(CommonActivity.class)).contains("账单不存在或已被删除"));
        new OrderProcess().process(bills, list, "1002", true);
        assertTrue(texts(awaitNext(CommonActivity.class)).containsAll(List.of("该账单已被他人认领", "老王粮油店")));
        assertEquals("13700000072", server.orderOwner("1002"));

        unpaid.findViewById(R.id.tlbar_del).performClick();
        confirmDelete(unpaid);
        // Deleting from the detail toolbar removes order 1001 on the server and closes that detail
        // screen.
        await(() -> server.orderDeleted("1001") && unpaid.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The bills list reloads by itself after a deletion made on the detail screen.
        await(() -> rows(bills).size() == 1 && !texts(bills).contains("鲜果坊"));
    }

    @Test
    public void failedLoadMoreLetsTheListRefreshAgain() {
        loginToMain("13700000074");
        // With 21 orders the first page is full, so scrolling down must ask for a second page.
        addAndBind("批发店", 0, 21);
        CommonActivity bills = openBills();
        await(() -> rows(bills).size() == 20);
        server.stop(); // the network drops
        list(bills).scrollBy(0, 100000);
        // The failed load-more is reported with the network-error toast.
        await(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is cleared so that the next wait can only pass on a new toast from the
        // refresh.
        ShadowToast.reset();
        pullToRefresh(bills); // refreshes only once the failed load-more has finished
        await(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelledTypePopupLeavesTheOpenDatePopupChecked() {
        loginToMain("13700000075");
        CommonActivity bills = openBills();
        // With no bound orders the page shows its empty text, so the filter bar has finished
        // loading before it is used.
        await(() -> texts(bills).contains("暂无数据"));
        CheckBox type = bills.findViewById(R.id.record_orderstate_cb), date = bills.findViewById(R.id.order_detail_date_cb);
        type.performClick();
        PopupWindow typePopup = popup();
        // The date popup is opened while the type popup is still showing.
        date.performClick();
        // Dismissing the old type popup after the date popup is already open must only uncheck the
        // type box; the date box and its popup must stay as they are.
        typePopup.dismiss();
        assertFalse(type.isChecked());
        assertTrue(date.isChecked() && popup().isShowing());
        // The type box falls back to its default label, because no type was picked.
        assertEquals("账单类型", type.getText().toString());
    }
}
