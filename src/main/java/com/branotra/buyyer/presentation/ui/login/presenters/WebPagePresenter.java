/*
 * A presenter for the web page screen that adds no behavior to BasePresenter; its injected
 * constructor only lets Dagger create it.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import com.branotra.buyyer.presentation.ui.login.contracts.WebPageContract;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;

public class WebPagePresenter extends BasePresenter<WebPageContract.View> implements WebPageContract.Persenter {

    @Inject
    public WebPagePresenter() {
    }
}
