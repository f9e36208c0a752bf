/*
 * Shows one fragment under the shared toolbar. lanuch packs the fragment into an intent through
 * CommonActivity.hostIntent, and initView adds whatever CommonActivity.hostedFragment returns into
 * R.id.fragmentFl of the common layout.
 */
package com.branotra.buyyer.presentation.ui.setting.activities;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.branotra.buyyer.presentation.base.BaseActivityWithToolbar;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.setting.presenters.SettingPresenter;
import com.branotra.mchtbuyer.R;

/**
 * Hosts one setting screen in R.id.fragmentFl, started like CommonActivity.
 */
public class SetttingActivity extends BaseActivityWithToolbar<SettingPresenter> {

    public static void lanuch(Context context, Fragment fragment) {
        context.startActivity(CommonActivity.hostIntent(context, SetttingActivity.class, fragment));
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
        // Base view setup runs before the hosted fragment is added.
        super.initView();
        addFragment(R.id.fragmentFl, CommonActivity.hostedFragment(this));
    }
}
