/*
 * Tests for DownloadService, and for HVRecycleView rendering a table with a sticky first column.
 * The service test sends four download intents, one aimed at a socket that never answers, and
 * checks the saved files and when the service stops itself. The table test builds the header
 * container and the row list by hand, because the adapter's inflater is replaced. It binds a Table
 * adapter with five coloured columns, drags sideways, draws the window into a bitmap and checks
 * which column colour lies at fixed pixels.
 */
package com.branotra.buyyer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.buyyer.presentation.service.DownloadService;
import com.branotra.buyyer.presentation.view.HVRecycleView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.branotra.mchtbuyer.R;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** J21 the download service and J22 the app's own table control, HVRecycleView (BillsTest's date filter drags HWeekView). */
public class DownloadControlsTest extends AppTestBase {

    private static Intent intent(String url, String fileName) {
        // One intent per download: the URL to fetch, and an optional file name, which is null for
        // three of the four requests here.
        return new Intent(RuntimeEnvironment.getApplication(), DownloadService.class)
                .putExtra(DownloadService.EXTRA_URL, url)
                .putExtra(DownloadService.EXTRA_FILE_NAME, fileName);
    }

    @Test
    public void downloadServiceSavesTheServedFilesAndStopsAfterTheLast() throws Exception {
        // The app's business server string is the base URL, and appending a path to it must point
        // at the test backend.
        String base = RuntimeEnvironment.getApplication().getString(R.string.business_ip);
        // The expected bytes come from the resource that sits next to BackendServer, so each saved
        // file can be compared byte for byte.
        byte[] served = BackendServer.class.getResourceAsStream("files/sample.txt").readAllBytes();
        // a server that takes the connection and never answers, until it is closed
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The first request comes through buildService and startCommand; the other three are
            // delivered straight to onStartCommand with start ids 2 to 4.
            DownloadService service = Robolectric.buildService(DownloadService.class, intent(base + "files/sample.txt", null))
                    .create().startCommand(0, 1).get();
            service.onStartCommand(intent("http://127.0.0.1:" + silent.getLocalPort() + "/late.txt", null), 0, 2);
            // The same URL fetched again under a given name must produce a second file, copy.txt,
            // with the same bytes.
            service.onStartCommand(intent(base + "files/sample.txt", "copy.txt"), 0, 3);
            // A path that the server does not serve.
            service.onStartCommand(intent(base + "files/missing.txt", null), 0, 4);
            File dir = service.getExternalFilesDir(null);
            await(() -> new File(dir, "sample.txt").length() == served.length && new File(dir, "copy.txt").length() == served.length);
            // The pause and the looper idle give the failed download time to finish and any stop
            // request time to run. The service must still be running, because the request to the
            // silent socket is still open.
            Thread.sleep(300);
            idle();
            assertFalse(shadowOf(service).isStoppedBySelf());

            // Closing the socket ends the last pending download, and only after that may the
            // service stop itself.
            silent.close();
            await(() -> shadowOf(service).isStoppedBySelf());
            assertArrayEquals(served, Files.readAllBytes(new File(dir, "sample.txt").toPath()));
            assertArrayEquals(served, Files.readAllBytes(new File(dir, "copy.txt").toPath()));
            // The failed download leaves no file behind under its name.
            assertFalse(new File(dir, "missing.txt").exists());
        }
    }

    /** A finger that moves past the touch slop, then drags the content by dx and rests before it lifts (no fling). */
    private static void drag(View v, float dx) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // The first move goes one pixel past the touch slop, in the direction of dx, so the view
        // starts dragging at once. With a slop of 8 and dx -200, the finger goes to x-9 and then
        // to x-209.
        float x1 = x + Math.signum(dx) * (ViewConfiguration.get(v.getContext()).getScaledTouchSlop() + 1);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x1, y, 0));
        // The later event times keep the finger speed low, and the finger rests at the end before
        // it lifts.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x1 + dx, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x1 + dx, y, 0));
    }

    private static void idle() {
        // Runs the main looper's tasks that fall due within 200 ms of simulated time, so layout
        // and posted work take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Opaque ARGB colours, one per column index from 0 to 4; the table has exactly five columns to
     * match.
     */
    private static final int[] COLUMN_COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF};

    static class Row implements MultiItemEntity {
        final String[] cells;

        Row(String... cells) {
            this.cells = cells;
        }

        @Override
        public int getItemType() {
            // Type 1 with the DYNAMIC_VIEW flag set, so each row is built from the table cells
            // instead of from a layout.
            return 1 | HVRecycleView.HVRecycleViewAdapter.DYNAMIC_VIEW;
        }
    }

    /** A table whose first column sticks; each column has its own colour. */
    static class Table extends HVRecycleView.HVRecycleViewAdapter<Row, String> {
        Table(List<String> heads, List<Row> rows) {
            super(heads, rows);
            // rows filled with one cell per column; the list's inflater below ignores the layout id
            addItemType(1, true, 1);
        }

        private static TextView cell(Context context, int column, String text) {
            TextView tv = new TextView(context);
            tv.setBackgroundColor(COLUMN_COLORS[column]);
            tv.setText(text);
            // Every cell is 100 by 40 pixels, so five columns make 500 pixels of content inside a
            // 300-pixel table and force sideways scrolling.
            tv.setLayoutParams(new LinearLayout.LayoutParams(100, 40));
            return tv;
        }

        @Override
        protected View tableCell(int column, int viewType, ViewGroup parent) {
            // Row cells start empty; their text is set when a row is bound.
            return cell(parent.getContext(), column, "");
        }

        @Override
        protected void convertTableCell(View stickyView, int viewType, String headData, int column, Row data) {
            ((TextView) stickyView).setText(data.cells[column]);
        }

        @Override
        protected View titleView(int column, String headData, ViewGroup parent) {
            return cell(parent.getContext(), column, headData);
        }

        @Override
        protected int currentStickColumnIndex() {
            // Column 0 is the one held in place while the rest scrolls.
            return 0;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, Row data) {
        }

        @Override
        protected void convert(HVRecycleView.DynmaicBaseViewHolder holder, int viewType, int columnCount, Row data) {
            // Sets one cell per column from the row's strings; a row with fewer strings than
            // columnCount would throw.
            for (int i = 0; i < columnCount; i++) {
                holder.<TextView>getView(true, i).setText(data.cells[i]);
            }
        }
    }

    /**
     * NATIVE graphics mode draws real pixels, so the bitmap read after the drag holds the actual
     * column colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tableKeepsTheFirstColumnWhileTheRestScrollsSideways() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HVRecycleView table = new HVRecycleView(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        // The table looks up its header container and its row list by these ids, so the hand-built
        // views must carry them.
        header.setId(R.id.title);
        // the rows' container is built here: the inflater the adapter asks for hands out a plain row
        RecyclerView list = new RecyclerView(new ContextWrapper(activity) {
            @Override
            public Object getSystemService(String name) {
                // Every inflate through this context returns a plain LinearLayout whatever
                // resource is asked for. cloneInContext returns the same inflater, so copies keep
                // that behaviour.
                return LAYOUT_INFLATER_SERVICE.equals(name) ? new LayoutInflater(this) {
                    @Override
                    public LayoutInflater cloneInContext(Context c) {
                        return this;
                    }

                    @Override
                    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                        return new LinearLayout(getContext());
                    }
                } : super.getSystemService(name);
            }
        });
        list.setId(R.id.list);
        root.addView(header);
        // The list is 300 pixels high, room for both 40-pixel rows.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 300));
        table.addView(root);
        // The table is given 300 by 400 pixels, narrower than the 500 pixels of columns.
        activity.setContentView(table, new ViewGroup.LayoutParams(300, 400));
        table.setLayoutManager(new LinearLayoutManager(activity));
        table.setAdapter(new Table(Arrays.asList("商品", "单价", "数量", "单位", "金额"),
                Arrays.asList(new Row("米", "10", "2", "袋", "20"), new Row("面", "5", "3", "斤", "15"))));
        idle();
        assertEquals(5, header.getChildCount());
        assertEquals(2, list.getChildCount());
        assertEquals(Arrays.asList("商品", "单价", "数量", "单位", "金额", "米", "10", "2", "袋", "20", "面", "5", "3", "斤", "15"),
                texts(activity));

        drag(table, -200);
        idle();
        View window = activity.getWindow().getDecorView();
        // The table must hang from the window's decor view, or drawing that view would leave the
        // table out of the bitmap.
        assertSame(window, table.getRootView());
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        int[] at = new int[2];
        // Pixel positions are taken relative to the table's offset in the window.
        table.getLocationInWindow(at);
        // the header and both rows: column 0 stays at the left edge, column 3 has moved into view
        for (int y : new int[]{35, 75, 115}) {
            assertEquals(COLUMN_COLORS[0], shot.getPixel(at[0] + 5, at[1] + y));
            assertEquals(COLUMN_COLORS[0], shot.getPixel(at[0] + 95, at[1] + y));
            // After a 200-pixel drag, column 3 moves from x 300–400 to 100–200, so x 150 shows its
            // colour; column 0 stays fixed at x 0–100.
            assertEquals(COLUMN_COLORS[3], shot.getPixel(at[0] + 150, at[1] + y));
        }
    }
}
