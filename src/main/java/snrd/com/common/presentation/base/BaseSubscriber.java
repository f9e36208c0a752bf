package snrd.com.common.presentation.base;

import io.reactivex.subscribers.DisposableSubscriber;

import snrd.com.common.data.util.LoggerUtil;

/**
 * A subscriber that logs errors and ignores completion unless a subclass overrides them.
 */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        LoggerUtil.e("BaseSubscriber", e);
    }

    @Override
    public void onComplete() {
    }
}
