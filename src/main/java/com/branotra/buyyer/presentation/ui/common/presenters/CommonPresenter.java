package com.branotra.buyyer.presentation.ui.common.presenters;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * Presenter of the screens that have no logic of their own.
 */
public class CommonPresenter extends BasePresenter<IView> {

    @Inject
    public CommonPresenter() {
    }
}
