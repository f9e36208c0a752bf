package snrd.com.common.domain.interactor;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * A use case runs its Flowable for one subscriber per execute. Schedulers are set by the
 * repositories, not here.
 */
public abstract class BaseUseCase<T, Params> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Flowable<T> buildUseCaseObservable(Params params);

    public void execute(Params params, DisposableSubscriber<T> subscriber) {
        disposables.add(buildUseCaseObservable(params).subscribeWith(subscriber));
    }

    /**
     * Cancels every running execution; the use case can still be executed again.
     */
    public void dispose() {
        disposables.clear();
    }
}
