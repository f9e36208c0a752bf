/*
 * Empty view and presenter contract; neither interface declares any method.
 */
package com.branotra.buyyer.presentation.ui.login.contracts;

import snrd.com.common.presentation.base.IView;

public interface WebPageContract {
    interface View extends IView {
    }

    interface Persenter {
    }
}
