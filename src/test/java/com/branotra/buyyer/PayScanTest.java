/*
 * Covers paying a bill on the six-digit keypad and claiming bills by scanning a QR picture from
 * the album, all against the local test server. claimedOrder adds an order on the server and
 * confirms it through the app's own service, so it belongs to whichever phone's token is stored at
 * that moment. unpaidBill opens the bill list from Home and waits for that bill to show unpaid.
 * Scanning goes through openScanner, which grants the permissions the scanner asks for, then scan,
 * which writes a QR picture with qrPicture and hands it back as the album result. Permission
 * refusals are driven with rationale, refuse and tapPositive.
 */
package com.branotra.buyyer;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.domain.entity.order.req.ConfirmOrderReq;
import com.branotra.buyyer.domain.entity.pay.req.PayOrderReq;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.common.activities.CommonTransparentActivity;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;
import com.branotra.buyyer.presentation.ui.order.fragments.NoPayOrderFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderListFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OtherPeopleOrderFragment;
import com.branotra.buyyer.presentation.ui.pay.fragments.PayFragment;
import com.branotra.buyyer.presentation.ui.pay.fragments.PaySuccessFragment;
import com.branotra.buyyer.presentation.ui.scanner.ScannerErrorFragment;
import com.branotra.mchtbuyer.R;

import backend.BackendServer.Product;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 pay an order on the keypad, J15 scan an order's QR code. */
public class PayScanTest extends AppTestBase {

    private static final String PHONE = "13700000014";
    /**
     * The two permissions the scanner requests, in this order.
     */
    private static final String CAMERA = Manifest.permission.CAMERA, STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    /** Claims a new order for the logged-in buyer through the app's service and returns its id. */
    private String claimedOrder() {
        // addOrder returns the order's QR text; the greedy pattern strips everything up to the
        // last '=', so a text ending in salesOrderId=42 leaves 42. The single product, 5.80 times
        // 3, makes the 17.40 total the pay tests expect.
        String id = server.addOrder("鲜果坊", "张敏", 0, "", new Product("苹果", "5.80", "3", "斤")).replaceAll(".*=", "");
        ConfirmOrderReq req = new ConfirmOrderReq();
        req.setSalesOrderId(id);
        // Confirming binds the order to the phone whose token is stored, so callers store a token
        // or log in first.
        App.getInstance().getAppComponent().provideSNRDService().confirmOrder(new BaseSNRDRequest<>(req)).blockingFirst();
        return id;
    }

    /** Taps the keypad keys with these labels. */
    private static void keys(Activity pay, String... labels) {
        for (String label : labels) {
            ArrayList<View> key = new ArrayList<>();
            // Collects the keypad views whose text matches the label; get(0) throws if no key has
            // it.
            pay.findViewById(R.id.keyboradLly).findViewsWithText(key, label, View.FIND_VIEWS_WITH_TEXT);
            key.get(0).performClick();
        }
    }

    /** The dots shown for the digits typed. */
    private static int dots(Activity pay) {
        ViewGroup dots = pay.findViewById(R.id.payInputLLy);
        int shown = 0;
        // Counts the visible dot views, so the result equals the number of digits typed, from 0 up
        // to the number of dots.
        for (int i = 0; i < dots.getChildCount(); i++) {
            shown += dots.getChildAt(i).isShown() ? 1 : 0;
        }
        return shown;
    }

    /** Opens the bills from Home and waits for the first bill to show unpaid. */
    private static RecyclerView unpaidBill(MainActivity main) {
        main.findViewById(R.id.billTv).performClick();
        RecyclerView list = awaitNext(CommonActivity.class).findViewById(R.id.recyclerView);
        // status is null until a row is bound, so the wait also covers the list still loading or
        // showing its empty view.
        await(() -> "待付款".equals(status(list)));
        return list;
    }

    private static Fragment shown(CommonActivity host) {
        // The fragment currently in the container, or null before one is added.
        return host.getSupportFragmentManager().findFragmentById(R.id.fragmentFl);
    }

    /** The status shown on the first bill, or null before the list shows one (it may show its empty view). */
    private static String status(RecyclerView list) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        // Either the row or its status view may be missing, and both cases give null.
        TextView tv = h == null ? null : h.itemView.findViewById(R.id.record_ordertate_tv);
        return tv == null ? null : tv.getText().toString();
    }

    @Test
    public void payOrderFromBillsOnKeypad() {
        MainActivity main = loginToMain(PHONE);
        String id = claimedOrder();
        RecyclerView list = unpaidBill(main);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommonActivity detail = awaitNext(CommonActivity.class);
        detail.findViewById(R.id.payBtn).performClick();

        CommonTransparentActivity pay = awaitNext(CommonTransparentActivity.class);
        // The pay screen has a translucent window theme and hides its toolbar.
        assertTrue(pay.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        assertFalse(pay.findViewById(R.id.toolbar).isShown());
        // 17.4 is the 5.80 times 3 of claimedOrder's product.
        assertTrue(texts(pay).containsAll(List.of("鲜果坊", "17.4")));
        TextView input = pay.findViewById(R.id.inputTv);
        // Three digits show three dots; delete removes the last one, leaving 78, and clear removes
        // all of them.
        keys(pay, "7", "8", "9");
        assertEquals(3, dots(pay));
        keys(pay, "删除");
        assertEquals("78", input.getText().toString());
        keys(pay, "清空");
        assertEquals(0, dots(pay));
        // After five digits the order is still unpaid; the sixth digit submits the payment with no
        // further tap.
        keys(pay, "1", "2", "3", "4", "5");
        assertEquals(0, server.orderStatus(id));
        keys(pay, "0");
        assertEquals("123450", input.getText().toString());
        await(() -> shown(pay) instanceof PaySuccessFragment);

        // The server status changes from 0 to 1 once the payment goes through.
        assertEquals(1, server.orderStatus(id));
        List<String> seen = texts(pay);
        assertTrue(seen.containsAll(List.of("支付成功", "鲜果坊", "17.40")));
        // The order number is shown as XS followed by the order id, and the time in the yyyy-MM-dd
        // HH:mm:ss pattern.
        assertTrue(seen.stream().anyMatch(t -> t.startsWith("XS") && t.endsWith(id)));
        assertTrue(seen.stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        // Paying finishes the bill detail, and the list under it refreshes to show the bill as
        // paid.
        assertTrue(detail.isFinishing());
        await(() -> "已付款".equals(status(list)));
    }

    /** A PNG in the app's files dir showing the text as a QR code (null: a picture without one). */
    private static Uri qrPicture(String text) throws Exception {
        int side = 240;
        // A null text gives an all-white 240 by 240 matrix, that is, a picture that holds no code.
        BitMatrix m = text == null ? new BitMatrix(side) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        Bitmap bm = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // A set matrix cell becomes a black pixel, an unset one white.
                bm.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The file name is fixed, so each call overwrites the previous picture.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Opens the scanner from Home and grants its permissions when asked. */
    private static ActivityController<CommonActivity> openScanner(MainActivity main) {
        main.findViewById(R.id.scanTv).performClick();
        // Keeps the controller so a test can drive the scanner's lifecycle later.
        ActivityController<CommonActivity> host = awaitStarted(CommonActivity.class);
        CommonActivity scanner = host.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        // The scanner may not have asked; when it did, both permissions are granted and the result
        // is delivered by hand, where 0 is PackageManager.PERMISSION_GRANTED for each of the two.
        if (asked != null) {
            shadowOf(scanner).grantPermissions(asked.requestedPermissions);
            scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        }
        return host;
    }

    /** Opens the scanner and picks the QR picture from the album. */
    private static CommonActivity scan(MainActivity main, String text) throws Exception {
        CommonActivity scanner = openScanner(main).get();
        assertTrue(texts(scanner).containsAll(List.of("扫一扫", "相册")));
        // The toolbar's right button opens the album and starts a pick intent for result.
        scanner.findViewById(R.id.tlbar_del).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Drops the queued pick intent from the application's started activities, so only what the
        // scan result starts is left to await.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Delivers the picture as the album result, which makes the scanner decode it.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(text)));
        return scanner;
    }

    @Test
    public void failedPaymentShowsErrorAndClearsInput() {
        MainActivity main = loginToMain(PHONE);
        String id = claimedOrder();
        RecyclerView list = unpaidBill(main);
        // Pays from the row's own pay button, without going through the bill detail.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.payBtn).performClick();
        CommonTransparentActivity pay = awaitNext(CommonTransparentActivity.class);
        // paid meanwhile on another device
        PayOrderReq req = new PayOrderReq();
        req.setSalesOrderId(id);
        // The service pays the order before any key is tapped, so the keypad payment that follows
        // is refused.
        App.getInstance().getAppComponent().provideSNRDService().payOrder(new BaseSNRDRequest<>(req)).blockingFirst();

        keys(pay, "1", "2", "3", "4", "5", "6");
        // The refusal shows as a toast, the typed digits are cleared and the keypad screen stays
        // open.
        await(() -> "该账单已付款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, dots(pay));
        assertTrue(shown(pay) instanceof PayFragment);
    }

    @Test
    public void scanOrderCodeFromAlbumClaimsAndOpensIt() throws Exception {
        MainActivity main = loginToMain(PHONE);
        String qr = server.addOrder("绿源蔬菜批发", "李娟", 0, "", new Product("黄瓜", "3.00", "2", "斤"));
        String id = qr.replaceAll(".*=", "");
        CommonActivity scanner = scan(main, qr);
        // The scanner asked for the camera first and then storage.
        assertEquals(List.of(CAMERA, STORAGE), List.of(shadowOf(scanner).getLastRequestedPermission().requestedPermissions));

        // Robolectric hands out the started activities newest first: the order, then the bills under it.
        CommonActivity order = awaitNext(CommonActivity.class);
        // The scan opens the order unpaid on top of the bill list and claims it for this phone.
        assertTrue(shown(order) instanceof NoPayOrderFragment);
        CommonActivity bills = awaitNext(CommonActivity.class);
        assertTrue(shown(bills) instanceof OrderListFragment);
        assertEquals(PHONE, server.orderOwner(id));
        // A successful scan finishes the scanner.
        assertTrue(scanner.isFinishing());
        // 6.00 is the product's 3.00 times 2.
        assertTrue(texts(order).containsAll(List.of("绿源蔬菜批发", "6.00", "付款")));
        order.findViewById(R.id.payBtn).performClick();
        assertTrue(shown(awaitNext(CommonTransparentActivity.class)) instanceof PayFragment);
    }

    @Test
    public void scannerCameraStopsWhileTheAppIsAwayAndStartsOnReturn() {
        ActivityController<CommonActivity> host = openScanner(loginToMain(PHONE));
        View camera = host.get().findViewById(R.id.zbarview);
        // previewing is a field of the camera view read by reflection; it is true while the
        // preview runs, false after pause and stop, and true again after restart and resume.
        assertTrue(ReflectionHelpers.<Boolean>getField(camera, "previewing"));
        host.pause().stop();
        assertFalse(ReflectionHelpers.<Boolean>getField(camera, "previewing"));
        host.restart().resume();
        assertTrue(ReflectionHelpers.<Boolean>getField(camera, "previewing"));
    }

    @Test
    public void badCodesShowErrorAndOtherBuyersOrderStaysTheirs() throws Exception {
        // With the other phone's token stored, claimedOrder claims the order for that phone;
        // loginToMain then switches to this class's phone.
        storeToken("13700000015");
        String taken = claimedOrder();
        MainActivity main = loginToMain(PHONE);
        // Three rejected inputs: a picture with no code, the right parameter under the wrong path,
        // and the right path with the wrong parameter name.
        for (String bad : new String[]{null, "http://127.0.0.1/appbuy/#/other?salesOrderId=1001", "http://127.0.0.1/appbuy/#/codeDetail?id=1001"}) {
            CommonActivity scanner = scan(main, bad);
            await(() -> shown(scanner) instanceof ScannerErrorFragment);
            assertTrue(texts(scanner).contains("无法识别该二维码，请扫描商户的账单二维码"));
        }
        // No bad code claims order 1001, so it still has no owner.
        assertEquals(null, server.orderOwner("1001"));

        // A well-formed code for an order another buyer claimed shows the claimed-by-others screen
        // and leaves its owner unchanged.
        scan(main, "http://127.0.0.1/appbuy/#/codeDetail?salesOrderId=" + taken);
        CommonActivity order = awaitNext(CommonActivity.class);
        assertTrue(shown(order) instanceof OtherPeopleOrderFragment);
        assertTrue(texts(order).contains("该账单已被他人认领"));
        assertEquals("13700000015", server.orderOwner(taken));
    }

    @Test
    public void refusedPermissionsGiveRationaleDeniedAndSettingsDialogs() {
        MainActivity main = loginToMain(PHONE);
        // With rationale on, the scanner first explains itself in a dialog whose positive button
        // leads to the permission request; refusing then gives the no-camera toast.
        rationale(true);
        main.findViewById(R.id.scanTv).performClick();
        CommonActivity scanner = awaitNext(CommonActivity.class);
        assertEquals("扫码需要使用相机和读取相册的权限", tapPositive("允许"));
        refuse(scanner);
        assertEquals("没有相机权限，无法扫码", ShadowToast.getTextOfLatestToast());

        // With rationale off, a refusal brings a dialog whose button opens the app's details
        // settings screen.
        rationale(false);
        // Closes the first scanner so the next click starts a fresh one.
        scanner.finish();
        main.findViewById(R.id.scanTv).performClick();
        CommonActivity again = awaitNext(CommonActivity.class);
        refuse(again);
        assertEquals("相机权限已被禁止，请到设置中打开", tapPositive("去设置"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(again).getNextStartedActivity().getAction());
    }

    /** Whether the system asks the app to explain the permissions (after a first refusal). */
    private static void rationale(boolean show) {
        ShadowApplicationPackageManager pm = (ShadowApplicationPackageManager) shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Set for both permissions, since the scanner requests both.
        pm.setShouldShowRequestPermissionRationale(CAMERA, show);
        pm.setShouldShowRequestPermissionRationale(STORAGE, show);
    }

    /** The user refuses the permissions the scanner asked for. */
    private static void refuse(CommonActivity scanner) {
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED for each of the two permissions.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
    }

    /** Taps the latest dialog's positive button, checking its label, and returns the dialog's message. */
    private static String tapPositive(String label) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(label, d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click queued on the main looper, so its effects are done before the
        // caller checks them.
        ShadowLooper.idleMainLooper();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }
}
