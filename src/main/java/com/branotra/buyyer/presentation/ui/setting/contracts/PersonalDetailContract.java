package com.branotra.buyyer.presentation.ui.setting.contracts;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;

public interface PersonalDetailContract {
    interface Presenter {
        void getInfo();
        /**
         * Saves the nickname, then loads the profile again.
         */
        void update(String nickName);
    }

    interface View {
        void showInfo(LoginUserInfoResp info);
    }
}
