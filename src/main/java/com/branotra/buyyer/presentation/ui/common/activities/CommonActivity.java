package com.branotra.buyyer.presentation.ui.common.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branotra.buyyer.presentation.base.BaseActivityWithToolbar;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.mchtbuyer.R;

/**
 * Hosts one fragment in R.id.fragmentFl. The fragment travels as its class name and arguments, so
 * a fragment keeps its state in its arguments only.
 */
public class CommonActivity extends BaseActivityWithToolbar<CommonPresenter> {

    private static final String FRAGMENT = "FRAGMENT";

    public static void lanuch(Context context, Fragment fragment) {
        context.startActivity(hostIntent(context, CommonActivity.class, fragment));
    }

    public static Intent hostIntent(Context context, Class<? extends Activity> host, Fragment fragment) {
        Intent intent = new Intent(context, host)
                .putExtra(FRAGMENT, fragment.getClass().getName())
                .putExtra(ENTRY_DATA, fragment.getArguments());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The fragment named by the intent of hostIntent.
     */
    public static Fragment hostedFragment(FragmentActivity host) {
        Intent intent = host.getIntent();
        Fragment fragment = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), intent.getStringExtra(FRAGMENT));
        fragment.setArguments(intent.getBundleExtra(ENTRY_DATA));
        return fragment;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        addFragment(R.id.fragmentFl, hostedFragment(this));
    }
}
