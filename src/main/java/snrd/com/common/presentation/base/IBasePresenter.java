package snrd.com.common.presentation.base;

/**
 * The lifecycle calls a screen forwards to its presenter.
 */
public interface IBasePresenter<V extends IView> {

    void attachView(V view);

    void detachView();

    void onResume();

    void onPause();

    void onDestroy();
}
