package snrd.com.common.presentation.base;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;

/**
 * Holds the attached view; mView is null once the view has detached, so check isAttach() first.
 */
public class BasePresenter<V extends IView> implements IBasePresenter<V> {

    protected V mView;

    @Inject
    Context mContext;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    protected boolean isAttach() {
        return mView != null;
    }

    protected Resources getResource() {
        return mContext.getResources();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
