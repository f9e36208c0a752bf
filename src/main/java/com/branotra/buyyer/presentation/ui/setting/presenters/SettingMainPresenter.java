/*
 * Presenter for SettingMainFragment that adds nothing to UserInfoPresenter; the empty @Inject
 * constructor lets Dagger create it, and its factory fills the inherited fields.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter;
import com.branotra.buyyer.presentation.ui.setting.fragments.SettingMainFragment;

import javax.inject.Inject;

/**
 * "我的"页：getInfo() 刷新共享的账户信息。
 */
public class SettingMainPresenter extends UserInfoPresenter<SettingMainFragment> {

    @Inject
    public SettingMainPresenter() {
    }
}
