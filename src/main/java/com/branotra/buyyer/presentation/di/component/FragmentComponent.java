/*
 * Declares the fragment-level injector that Dagger implements from FragmentModule and from what
 * AppComponent exposes. The FragmentScope annotation means bindings with that scope are shared
 * within one component instance. Each screen passes itself to the inject overload for its own
 * class to receive its dependencies, and the component also exposes the Activity held in its
 * graph.
 */
package com.branotra.buyyer.presentation.di.component;

import android.app.Activity;

import com.branotra.buyyer.presentation.di.module.FragmentModule;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.home.fragments.HomeFragment;
import com.branotra.buyyer.presentation.ui.initsetting.fragments.PasswordOnlyFragment;
import com.branotra.buyyer.presentation.ui.login.fragments.LoginInputPhoneFragment;
import com.branotra.buyyer.presentation.ui.login.fragments.ResetPasswordFragment;
import com.branotra.buyyer.presentation.ui.message.fragments.MessageNotificationFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.NotFundOrderFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderDetailFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderListFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderProductDetailFragment;
import com.branotra.buyyer.presentation.ui.pay.fragments.PayFragment;
import com.branotra.buyyer.presentation.ui.pay.fragments.PaySuccessFragment;
import com.branotra.buyyer.presentation.ui.scanner.ScannerFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.AboutUsFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.AccountSettingFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.InitPasswordFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.ModifyPasswordFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.PersonalDetailFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.SettingMainFragment;

import dagger.Component;

import snrd.com.common.presentation.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    /**
     * Java chooses an overload by the argument's compile-time type, so a fragment must be passed
     * as its own class; passing it typed as a superclass injects only the fields that superclass
     * declares.
     */
    void inject(HomeFragment fragment);

    void inject(LoginInputPhoneFragment fragment);
    void inject(ResetPasswordFragment fragment);
    void inject(PasswordOnlyFragment fragment);

    void inject(OrderListFragment fragment);
    void inject(OrderDetailFragment fragment);
    void inject(OrderProductDetailFragment fragment);
    void inject(NotFundOrderFragment fragment);
    void inject(PayFragment fragment);
    void inject(PaySuccessFragment fragment);

    void inject(SettingMainFragment fragment);
    void inject(AboutUsFragment fragment);
    void inject(AccountSettingFragment fragment);
    void inject(InitPasswordFragment fragment);
    void inject(ModifyPasswordFragment fragment);
    void inject(PersonalDetailFragment fragment);

    void inject(CommonH5Fragment fragment);

    void inject(MessageNotificationFragment fragment);

    void inject(ScannerFragment fragment);
}
