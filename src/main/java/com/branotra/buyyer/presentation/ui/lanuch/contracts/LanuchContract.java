/*
 * Pairs the launch screen's navigation callbacks with the presenter's auto-login entry point.
 */
package com.branotra.buyyer.presentation.ui.lanuch.contracts;

public class LanuchContract {


    public interface View {

        void goLogin();

        void goHome();
    }

    public interface Persenter {

        void autoLogin();

    }

}
