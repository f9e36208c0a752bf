/*
 * Tracks the process's activities by registering itself for the Application's lifecycle callbacks.
 * Creation appends an activity to a list kept in creation order, and destruction removes it.
 * Creation and resume each mark the current activity. init(Application) must run before
 * getInstance, which returns null until then. AppExit asks every tracked activity to finish, and
 * AppAbort does the same and then kills the process.
 */
package snrd.com.common.presentation.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import snrd.com.common.data.util.LoggerUtil;

/**
 * Keeps the stack of live activities, in creation order, through the application's lifecycle
 * callbacks, and the activity resumed last.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppManager";

    /**
     * Set only by init(Application), which replaces any earlier instance.
     */
    private static AppManager sInstance;

    /**
     * -1 until the launch screen sets 0; stays -1 when the system restores the process elsewhere.
     */
    public int sAppState = -1;

    private final List<Activity> mActivities = new ArrayList<>();

    private Activity mCurrentActivity;

    private boolean mLog;

    private AppManager() {
    }

    public static AppManager init(Application app) {
        sInstance = new AppManager();
        app.registerActivityLifecycleCallbacks(sInstance);
        return sInstance;
    }

    public static AppManager getInstance() {
        return sInstance;
    }

    /**
     * @param log whether activity creation and destruction are logged
     */
    public void init(boolean log) {
        mLog = log;
    }

    public Activity currentActivity() {
        return mCurrentActivity;
    }

    public boolean isTaskBottom(Class<?> cls) {
        // Index 0 is the oldest live activity; the class must match exactly, so a subclass of cls
        // gives false.
        return !mActivities.isEmpty() && mActivities.get(0).getClass() == cls;
    }

    public void AppExit() {
        // A copy is iterated so that a destroy callback removing from mActivities during the loop
        // cannot cause a ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity, then ends the process.
     */
    public void AppAbort() {
        AppExit();
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
        // Creation also marks the activity as current, so currentActivity is set even before the
        // first resume arrives.
        mCurrentActivity = activity;
        if (mLog) {
            LoggerUtil.d(TAG, "created " + activity.getClass().getSimpleName() + ", " + mActivities.size() + " live");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) {
            // When the current activity goes, the newest remaining one takes its place: with [A,
            // B, C], destroying current C makes B current. Destroying an activity that is not
            // current leaves the current one as it was.
            mCurrentActivity = mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        }
        if (mLog) {
            LoggerUtil.d(TAG, "destroyed " + activity.getClass().getSimpleName() + ", " + mActivities.size() + " live");
        }
    }
}
