package com.branotra.buyyer.presentation.ui.main.contracts;

import snrd.com.common.presentation.base.IView;

/**
 * The main screen adds nothing to IView.
 */
public interface MainContact {
    interface View extends IView {
    }
}
