package com.branotra.buyyer.presentation.ui.common.activities;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * CommonActivity with a translucent window (manifest theme), so the hosted fragment can show as a
 * sheet over the previous screen.
 */
public class CommonTransparentActivity extends CommonActivity {

    public static void lanuch(Context context, Fragment fragment) {
        context.startActivity(hostIntent(context, CommonTransparentActivity.class, fragment));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
