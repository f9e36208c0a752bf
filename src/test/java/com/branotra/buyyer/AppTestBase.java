package com.branotra.buyyer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.login.VerfyCode;
import com.branotra.buyyer.domain.entity.login.req.VerfyCodeLogin;
import com.branotra.buyyer.presentation.ui.lanuch.LanuchActivity;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app in Robolectric against the backend replacement on the port that R.string.business_ip names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(18090);
    }

    /** Screens the test opened; destroyed after it, so their subscriptions on the app's static buses end too. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void stopServer() {
        try {
            for (int i = opened.size() - 1; i >= 0; i--) {
                if (!opened.get(i).get().isDestroyed()) {
                    opened.get(i).pause().stop().destroy();
                }
            }
        } finally {
            opened.clear();
            server.stop();
        }
    }

    /** Creates and shows an activity as the system would, and remembers it for the clean-up. */
    public static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        opened.add(controller);
        return controller.setup();
    }

    /** Logs the phone in through the app's service, which stores the token as a login does. */
    protected void storeToken(String phone) {
        ISNRDService api = App.getInstance().getAppComponent().provideSNRDService();
        api.getVerfyCode(new BaseSNRDRequest<>(VerfyCode.get(phone, "1234"))).blockingFirst();
        api.smsLogin(new BaseSNRDRequest<>(new VerfyCodeLogin(phone, server.smsCode(phone)))).blockingFirst();
    }

    /** A cold start with a stored login: the launcher fetches the user and opens Main. */
    protected MainActivity loginToMain(String phone) {
        storeToken(phone);
        start(LanuchActivity.class, null);
        return awaitNext(MainActivity.class);
    }

    /** Runs the main looper until the condition holds: the app's requests run on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, created and shown as the system would. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start an activity of the given class and shows it. */
    public static <T extends Activity> T awaitNext(Class<T> cls) {
        return awaitStarted(cls).get();
    }

    /** As awaitNext, with the activity's controller, for a test that stops or destroys it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> awaitStarted(Class<T> cls) {
        ActivityController<?>[] found = new ActivityController<?>[1];
        await(() -> {
            int before = opened.size();
            Activity a = next();
            if (a != null && cls.isInstance(a)) {
                found[0] = opened.get(before);
            }
            return found[0] != null;
        });
        return (ActivityController<T>) found[0];
    }

    /** The texts a user sees on the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
