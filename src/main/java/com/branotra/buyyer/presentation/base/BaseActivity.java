/*
 * Base for presenter-backed screens. onCreate locks portrait, inflates the subclass layout, binds
 * views, lets the subclass inject the presenter and attaches it, then runs the view, listener and
 * data hooks in that order. Resume, pause and destroy are forwarded to the presenter, and
 * visibility is reported to an optional listener. onDestroy disposes the shared
 * CompositeDisposable and unbinds views. Fragment helpers add, replace, show and hide fragments
 * and remember the latest one in currentFragment, which the hide-current overload and
 * currentFragmentInstanceOf read. Alert and confirm dialogs are added as tagged fragments, and
 * back presses go to fragments before the activity.
 */
package com.branotra.buyyer.presentation.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.di.component.ActivityComponent;
import com.branotra.buyyer.presentation.di.component.DaggerActivityComponent;
import com.branotra.buyyer.presentation.di.module.ActivityModule;
import com.branotra.buyyer.presentation.view.AlertDialog;
import com.branotra.buyyer.presentation.view.ConfirmDialog;
import com.branotra.buyyer.presentation.view.LoadingDialog;
import com.branotra.buyyer.presentation.view.ToastUtils;
import com.branotra.mchtbuyer.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import snrd.com.common.presentation.base.IBasePresenter;
import snrd.com.common.presentation.base.IView;
import snrd.com.common.presentation.util.ActivityUtils;

public abstract class BaseActivity<T extends IBasePresenter> extends AppCompatActivity implements IView {

    protected static final String ENTRY_DATA = "ENTRY_DATA";

    /**
     * Allowed values of activityStatus: VISIBLE between onResume and onPause, NONE otherwise,
     * including before the first resume.
     */
    @IntDef({ActivityStatus.NONE, ActivityStatus.VISIBLE})
    public @interface ActivityStatus{
        int NONE = 0;
        int VISIBLE = 1;
    }

    /**
     * A subclass fills this in initInject. Every use checks for null, so a screen without a
     * presenter still runs.
     */
    @Inject
    protected T mPresenter;

    /**
     * Set by ButterKnife in onCreate and released in onDestroy, which relies on onCreate having
     * reached the bind call.
     */
    private Unbinder mUnBinder;

    private ActivityUtils mActivityUtils;

    /**
     * The last fragment added, replaced or shown through these helpers. popBackStack does not
     * update it, so after back() it can point to a fragment that is no longer shown.
     */
    private Fragment currentFragment;

    protected LoadingDialog loading;

    /**
     * Created lazily by getDisposable and disposed in onDestroy.
     */
    protected CompositeDisposable mCompositeDisposable;

    private OnActivityStatusListener onActivityStatusListener;

    private @ActivityStatus int activityStatus = ActivityStatus.NONE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Portrait is requested before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mActivityUtils = new ActivityUtils();
        // The layout must be set before ButterKnife.bind, which looks views up in it. onPrepare
        // then injects and attaches the presenter, so initView, initListener and initData can all
        // use it.
        setContentView(getContentResId());
        mUnBinder = ButterKnife.bind(this);
        onPrepare();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mActivityUtils.invokeFragmentManagerNoteStateNotSaved();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
        // The status is stored before the listener is told, so getActivityStatus called from the
        // listener already returns VISIBLE.
        activityStatus = ActivityStatus.VISIBLE;
        if (onActivityStatusListener != null){
            onActivityStatusListener.onStatusChanged(activityStatus);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Forces a font scale of 1 on every call, so text ignores the system font-size setting.
        // updateConfiguration writes the change back into the Resources before they are returned.
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
        // Same order as onResume: the status becomes NONE before the listener hears about it.
        activityStatus = ActivityStatus.NONE;
        if (onActivityStatusListener != null){
            onActivityStatusListener.onStatusChanged(activityStatus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null after disposing makes a later getDisposable build a new
        // container. A disposed CompositeDisposable would dispose anything added to it at once.
        if (mCompositeDisposable != null && ! mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        if (mPresenter != null) {
            // The view is detached before the presenter's own teardown runs.
            mPresenter.detachView();
            mPresenter.onDestroy();
        }
        mUnBinder.unbind();

        // Dismisses any loading dialog so it does not outlive the screen.
        hideLoading();
    }

    @Override
    public void showLoading() {
        // The parameterless form makes the dialog cancelable.
        showLoading(true);
    }

    @Override
    public void showLoading(boolean cancelable) {
        // The flag only counts when the dialog is first created. Later calls reuse the same dialog
        // with its original setting.
        if (loading == null) {
            loading = new LoadingDialog(this, cancelable);
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss(true);
        }
    }

    @Override
    public void hideLoadingDecrement() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * Runs from onPrepare just before attachView, so a presenter injected here gets attached to
     * this view.
     */
    protected void initInject() {}

    /**
     * The layout inflated in onCreate; ButterKnife binds fields against it.
     */
    @LayoutRes
    protected abstract int getContentResId();

    protected void initView() {}

    protected void initData() {}

    protected void initListener() {}

    private void onPrepare() {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void showSucc(String message) {
        // Uses the application context, so the toast holds no reference to this activity.
        ToastUtils.showSucc(App.getInstance().getApplicationContext(), message);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showError(App.getInstance().getApplicationContext(), message);
    }

    /**
     * Shows the up arrow. Pressing it arrives in onOptionsItemSelected as android.R.id.home, which
     * finishes the activity.
     */
    protected void showBack() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void showBack(Toolbar toolbar) {}

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selection is reported to VdsAgent before it is handled, and each return path reports
        // its result through handleClickResult.
        VdsAgent.onOptionsItemSelected(this, item);
        // Home (up) closes this activity instead of going to the framework.
        if (item.getItemId() == android.R.id.home) {
            finish();
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    /**
     * Builds a new component on every call from the app component and getActivityModule, which
     * subclasses can override.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * The tag is the fragment class's simple name, and nothing is added when a fragment with that
     * tag already exists. Committing with allowed state loss avoids an exception after
     * onSaveInstanceState, but the change may be missing after a restore.
     */
    public void addFragment(@IdRes int containerViewId, Fragment fragment) {
        // An id of 0 or a null fragment makes the call do nothing.
        if (containerViewId == 0 || fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = fragment.getClass().getSimpleName();
            if (fragmentManager.findFragmentByTag(tag) == null){
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (fragmentTransaction != null) {
                    // fragmentTransaction.add is evaluated as an argument, so the add is queued
                    // before VdsAgent is notified.
                    VdsAgent.onFragmentTransactionAdd(fragmentTransaction, containerViewId, fragment, tag,
                            fragmentTransaction.add(containerViewId, fragment, tag));
                    fragmentTransaction.commitAllowingStateLoss();
                    currentFragment = fragment;
                }
            }
        }
    }

    protected void addFragment(@IdRes int containerViewId, Fragment fragment, String tag) {
        addFragment(containerViewId, fragment, tag, false);
    }

    /**
     * Unlike the two-argument form, this does not check for duplicates, so two calls add two
     * fragments under the same tag. With addToBackStack, the back stack entry is named by the tag,
     * which may be null.
     */
    public void addFragment(@IdRes int containerViewId, Fragment fragment, String tag, boolean addToBackStack) {
        if (containerViewId == 0 || fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentTransaction != null) {
                if (addToBackStack) {
                    fragmentTransaction.addToBackStack(tag);
                }
                VdsAgent.onFragmentTransactionAdd(fragmentTransaction, containerViewId, fragment, tag,
                        fragmentTransaction.add(containerViewId, fragment, tag));
                fragmentTransaction.commitAllowingStateLoss();
                currentFragment = fragment;
            }
        }
    }

    public void replaceFragment(int container, Fragment fragment, boolean addToBackStack) {
        replaceFragment(container, fragment, addToBackStack, false);
    }

    /**
     * Replace removes the fragments in the container and adds this one under its class's simple
     * name. With addToBackStack, a back press restores the removed fragments.
     */
    public void replaceFragment(int container, Fragment fragment, boolean addToBackStack, boolean animators) {
        if (container == 0 || fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = fragment.getClass().getSimpleName();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentTransaction != null) {
                if (animators) {
                    // Animations only apply to operations queued after this call, so it must come
                    // before the replace.
                    fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit);
                }
                if (addToBackStack) {
                    fragmentTransaction.addToBackStack(tag);
                }
                VdsAgent.onFragmentTransactionReplace(fragmentTransaction, container, fragment, tag,
                        fragmentTransaction.replace(container, fragment, tag));
                fragmentTransaction.commitAllowingStateLoss();
                currentFragment = fragment;
            }
        }
    }

    /**
     * Hides from instead of removing it, so its views and state survive. to is shown if already
     * present, otherwise it is added under its class's simple name. Both paths use the enter and
     * exit animations.
     */
    public void replaceFragment(Fragment from, Fragment to, int container, boolean addToBacksStack){
        if (from == null || to == null || container == 0) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = to.getClass().getSimpleName();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (addToBacksStack) {
                fragmentTransaction.addToBackStack(tag);
            }
            // Set before hide, show and add so that all of them pick up the animations.
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit);
            // to counts as present if it is added or if its tag already equals the class-name tag.
            // For example, a fragment added earlier by the two-argument addFragment has that tag
            // and is shown rather than added again.
            if (to.isAdded() || tag.equals(to.getTag())) {
                FragmentTransaction hidden = fragmentTransaction.hide(from);
                FragmentTransaction shown = hidden.show(to);
                VdsAgent.onFragmentShow(hidden, to, shown);
                shown.commitAllowingStateLoss();
            } else {
                FragmentTransaction hidden = fragmentTransaction.hide(from);
                FragmentTransaction added = hidden.add(container, to, tag);
                VdsAgent.onFragmentTransactionAdd(hidden, container, to, tag, added);
                added.commitAllowingStateLoss();
            }
            currentFragment = to;
        }
    }

    /**
     * Same as the overload above, but it hides currentFragment, if there is one, instead of a given
     * fragment.
     */
    public void replaceFragment(Fragment to, int container, boolean addToBacksStack){
        if (to == null || container == 0) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = to.getClass().getSimpleName();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (addToBacksStack) {
                fragmentTransaction.addToBackStack(tag);
            }
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit);
            if (to.isAdded() || tag.equals(to.getTag())) {
                // With no current fragment, the transaction only shows to.
                FragmentTransaction hidden = currentFragment != null ? fragmentTransaction.hide(currentFragment) : fragmentTransaction;
                FragmentTransaction shown = hidden.show(to);
                VdsAgent.onFragmentShow(hidden, to, shown);
                shown.commitAllowingStateLoss();
            } else {
                // The hide is queued on the same transaction, so the returned builder can be
                // ignored here.
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment);
                }
                FragmentTransaction added = fragmentTransaction.add(container, to, tag);
                VdsAgent.onFragmentTransactionAdd(fragmentTransaction, container, to, tag, added);
                added.commitAllowingStateLoss();
            }
            currentFragment = to;
        }
    }

    /**
     * Always targets R.id.fragmentFl and pushes a back stack entry, so back() can undo each step.
     */
    public void toFragment(Fragment from, Fragment to){
        replaceFragment(from, to, R.id.fragmentFl, true);
    }

    /**
     * Walks the fragment list from the end and pops one back stack entry per fragment passed,
     * including the matching one, and never checks index 0. The pops are queued, so the list read
     * at the start stays valid. Example: with fragments [A, B, C] and target B, C does not match
     * and is popped, then B matches, is popped, and the loop stops. That makes two pops. With no
     * match, size minus one pops are made.
     */
    public void backToTargetFag(String targetTag) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        int count = fragments.size();
        for (; count > 1; count--) {
            Fragment fragment = fragments.get(count - 1);
            if (StringUtils.equals(fragment.getTag(), targetTag)) {
                getSupportFragmentManager().popBackStack();
                break;
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Compares canonical names, so only the exact class matches, not a subclass.
     */
    public boolean currentFragmentInstanceOf(Class cls) {
        if (currentFragment == null) {
            return false;
        }
        return currentFragment.getClass().getCanonicalName().equals(cls.getCanonicalName());
    }

    public void back() {
        getSupportFragmentManager().popBackStack();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Subscriptions added here are all disposed together in onDestroy.
     */
    protected CompositeDisposable getDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * BaseFragments are asked in fragment list order, and the first one that returns true consumes
     * the press. Otherwise dispatchBackPressed gets a turn, and only then the default handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                boolean backHandle = ((BaseFragment) fragment).onBackPressed();
                if (backHandle) {
                    return;
                }
            }
        }
        if (dispatchBackPressed()){
            return;
        }
        super.onBackPressed();
    }

    /**
     * Override this and return true to consume back after no fragment did; super.onBackPressed is
     * then skipped.
     */
    protected boolean dispatchBackPressed(){
        return false;
    }

    /**
     * Adds the dialog as a fragment without a container, tagged with its canonical class name, and
     * wires alertTask to the positive button. Each call adds a new dialog, even if one with this
     * tag is already showing.
     */
    public void alert(String content, View.OnClickListener alertTask) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AlertDialog alertDialog = new AlertDialog().content(content).postive("确定", alertTask);
        String tag = AlertDialog.class.getCanonicalName();
        FragmentTransaction added = fragmentTransaction.add(alertDialog, tag);
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction, alertDialog, tag, added);
        added.commitAllowingStateLoss();
    }

    /**
     * Same dialog as the overload above, but no positive-button listener is set.
     */
    public void alert(String content) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AlertDialog alertDialog = new AlertDialog().content(content);
        String tag = AlertDialog.class.getCanonicalName();
        FragmentTransaction added = fragmentTransaction.add(alertDialog, tag);
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction, alertDialog, tag, added);
        added.commitAllowingStateLoss();
    }

    /**
     * Fills in the fixed negative and positive button labels.
     */
    public void confirm(String title, String content, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        confirm(title, content, "取消", "确定", cancelListener, okListener);
    }

    /**
     * The ConfirmDialog is held as an AlertDialog, so it is that type or a subclass. The tag is
     * ConfirmDialog's canonical name, which keeps it apart from plain alerts.
     */
    public void confirm(String title, String content, String negative, String positive, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AlertDialog confirmDialog = new ConfirmDialog().negative(negative, cancelListener).content(content).title(title).postive(positive, okListener);
        String tag = ConfirmDialog.class.getCanonicalName();
        FragmentTransaction added = fragmentTransaction.add(confirmDialog, tag);
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction, confirmDialog, tag, added);
        added.commitAllowingStateLoss();
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops the notifications.
     */
    public void setOnActivityStatusListener(OnActivityStatusListener onActivityStatusListener) {
        this.onActivityStatusListener = onActivityStatusListener;
    }

    /**
     * Returns NONE or VISIBLE, as last set by onResume or onPause.
     */
    public int getActivityStatus() {
        return activityStatus;
    }

    public interface OnActivityStatusListener {
        void onStatusChanged(@ActivityStatus int status);
    }
}
