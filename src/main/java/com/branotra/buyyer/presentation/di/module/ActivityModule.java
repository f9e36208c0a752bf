package com.branotra.buyyer.presentation.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import snrd.com.common.presentation.di.scope.ActivityScope;

@Module
public class ActivityModule {
    /**
     * Fixed at construction; provideActivity returns this same Activity every time.
     */
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }


    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }
}
