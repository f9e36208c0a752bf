/*
 * Presenter for a plain IView with no behaviour of its own; its empty @Inject constructor lets
 * Dagger create it.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * 设置页宿主 SetttingActivity 的 presenter，只注入 Context。
 */
public class SettingPresenter extends BasePresenter<IView> {

    @Inject
    public SettingPresenter() {
    }
}
