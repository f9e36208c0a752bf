/*
 * Ties a presenter, ButterKnife view bindings and an Rx disposable bag to the fragment lifecycle.
 * onAttach caches the host, onCreate runs initInject and then attaches the presenter, and
 * onCreateView inflates and binds the view. onDestroyView disposes subscriptions and unbinds the
 * views, and onDestroy detaches and destroys the presenter. Every presenter call is skipped when
 * initInject injected nothing.
 */
package com.branotra.buyyer.presentation.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.di.component.DaggerFragmentComponent;
import com.branotra.buyyer.presentation.di.component.FragmentComponent;
import com.branotra.buyyer.presentation.di.module.FragmentModule;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import snrd.com.common.presentation.base.IBasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * Base for the screens' fragments. The presenter is injected and attached once per fragment, in
 * onCreate; each new view then gets parseArgumentsData, initView, setListener and initData.
 * Loading, toasts and dialogs go to the host BaseActivity.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IView {

    /**
     * Null unless the subclass's initInject injects it, which is why each lifecycle use is
     * null-checked.
     */
    @Inject
    protected T mPresenter;

    /**
     * Every IView method below forwards here, so they work only while the fragment is attached.
     */
    protected BaseActivity mActivity;

    /**
     * The host when it has a toolbar, null otherwise (LoginActivity, GuideRegisterActivity).
     */
    protected BaseActivityWithToolbar toolbarActivity;

    private Unbinder mUnBinder;

    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    protected void onAttachToContext(Context context) {
        // A host that is not a BaseActivity throws ClassCastException at attach time.
        mActivity = (BaseActivity) context;
        toolbarActivity = context instanceof BaseActivityWithToolbar ? (BaseActivityWithToolbar) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first; otherwise mPresenter is still null and attachView is skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentResId(), container, false);
        // Rebound on each new view, replacing the previous unbinder, so onDestroyView always
        // clears the current bindings.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are parsed before initView, so views can be filled from them.
        if (getArguments() != null) {
            parseArgumentsData(getArguments());
        }
        initView();
        setListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    /**
     * A fragment shown again (tab switch, back stack pop) restores its toolbar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Hiding does nothing; only the fragment being shown restyles the shared toolbar.
            resumeToolbar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeDisposable != null) {
            // Disposing stops callbacks into views that are about to be unbound. Resetting to null
            // lets getDisposable start a fresh bag for the next view.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        // The bound fields are cleared after this, so view code must not run later.
        mUnBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detach comes before onDestroy, so the presenter no longer calls back into the
            // fragment while it tears down.
            mPresenter.detachView();
            mPresenter.onDestroy();
        }
    }

    @LayoutRes
    protected abstract int getContentResId();

    protected void initInject() {}

    /**
     * Each call builds a new component with a new FragmentModule. Its Activity provider needs an
     * attached fragment, which holds by the time onCreate runs.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    protected void parseArgumentsData(Bundle arguments) {}

    protected void initView() {}

    protected void setListener() {}

    protected void initData() {}

    /**
     * Styles the host toolbar for this screen; subclasses call super first.
     */
    protected void resumeToolbar() {}

    /**
     * Return true to consume the host's back press.
     */
    public boolean onBackPressed() {
        // Returning false lets the host handle back as usual.
        return false;
    }

    /**
     * Disposed and renewed with the view.
     */
    protected CompositeDisposable getDisposable() {
        // Created lazily. A subscription added after onDestroyView starts a new bag that lives
        // until the next onDestroyView.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    public void confirm(String title, String content, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        mActivity.confirm(title, content, cancelListener, okListener);
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void showLoading(boolean cancelable) {
        mActivity.showLoading(cancelable);
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void hideLoadingDecrement() {
        mActivity.hideLoadingDecrement();
    }

    @Override
    public void showSucc(String message) {
        mActivity.showSucc(message);
    }

    @Override
    public void showError(String message) {
        mActivity.showError(message);
    }
}
