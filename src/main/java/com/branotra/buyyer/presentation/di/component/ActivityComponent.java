/*
 * Activity-scoped Dagger component that depends on AppComponent and ActivityModule. It exposes the
 * current Activity and has one inject method per activity class, and each fills that activity's
 * injected fields. Anything these need beyond ActivityModule must be exposed by AppComponent.
 */
package com.branotra.buyyer.presentation.di.component;

import android.app.Activity;

import com.branotra.buyyer.presentation.di.module.ActivityModule;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.common.activities.CommonTransparentActivity;
import com.branotra.buyyer.presentation.ui.initsetting.activities.GuideRegisterActivity;
import com.branotra.buyyer.presentation.ui.lanuch.LanuchActivity;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;
import com.branotra.buyyer.presentation.ui.setting.activities.SetttingActivity;

import dagger.Component;

import snrd.com.common.presentation.di.scope.ActivityScope;

/**
 * ActivityScope ties scoped bindings to one component instance, which is normally built per
 * activity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Cached per component instance, so repeated calls return the same Activity.
     */
    Activity getActivity();
    void inject(LanuchActivity lanuchActivity);
    void inject(MainActivity mainActivity);
    void inject(LoginActivity loginActivity);
    void inject(SetttingActivity setttingActivity);
    void inject(CommonActivity commonActivity);
    void inject(CommonTransparentActivity commonTransparentActivity);
    void inject(GuideRegisterActivity guideRegisterActivity);
}
