/*
 * Presenter for the about page that adds no fields or behaviour to BasePresenter; its Inject
 * constructor only lets the injector build it.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * 关于我们，只注入 Context。
 */
public class AboutUsPresenter extends BasePresenter<IView> {

    @Inject
    public AboutUsPresenter() {
    }
}
