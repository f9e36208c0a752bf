package snrd.com.common.presentation.module;

import java.util.Observable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A countdown from count: every period it notifies its observers, on the main thread, of the
 * remaining count as a Long, from count - 1 down to 0.
 */
public class TickHelper extends Observable {

    private final long mCount;
    private final long mPeriod;
    private final TimeUnit mUnit;
    private Disposable mDisposable;
    private boolean mCountFinish = true;

    public TickHelper(long count, long period, TimeUnit unit) {
        mCount = count;
        mPeriod = period;
        mUnit = unit;
    }

    /**
     * Starts the countdown again from the beginning, stopping a running one.
     */
    public void start() {
        stop();
        mCountFinish = false;
        mDisposable = Flowable.intervalRange(1, mCount, mPeriod, mPeriod, mUnit)
                .map(tick -> mCount - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tick);
    }

    public void restart() {
        start();
    }

    /**
     * True before the first start, after the count reached 0 and after resetCountFinish.
     */
    public boolean isCountFinish() {
        return mCountFinish;
    }

    /**
     * Stops the countdown and notifies count, the initial state.
     */
    public void resetCountFinish() {
        stop();
        mCountFinish = true;
        setChanged();
        notifyObservers(mCount);
    }

    public void destory() {
        stop();
        deleteObservers();
    }

    private void tick(long remaining) {
        if (remaining <= 0) {
            mCountFinish = true;
        }
        setChanged();
        notifyObservers(remaining);
    }

    private void stop() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
