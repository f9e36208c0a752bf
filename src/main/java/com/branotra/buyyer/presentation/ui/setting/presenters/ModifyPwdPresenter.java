/*
 * Presenter for changing the login password. modifyPwd puts the old and new passwords into a
 * ModifyPwdReq and runs ModifyPwdUseCase. The subscriber shows loading at the start, then hides it
 * and either shows an error text or calls modifyPwdSucc. Each view call checks isAttach first, so
 * a response that arrives after the view detaches changes nothing on screen.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.ModifyPwdReq;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.login.ModifyPwdUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.setting.contracts.ModifyPwdContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * 修改登录密码 (app2/customer/updPass)。
 */
public class ModifyPwdPresenter<V extends IView & ModifyPwdContract.View> extends BasePresenter<V> implements ModifyPwdContract.Presenter {

    @Inject
    LoginUserInfoResp account;
    @Inject
    ModifyPwdUseCase mModifyPwdUseCase;

    @Inject
    public ModifyPwdPresenter() {
    }

    @Override
    public void modifyPwd(String oldPwd, String newPwd) {
        // Nothing here checks that the passwords are non-empty or that they differ; both strings
        // go into the request as given.
        ModifyPwdReq req = new ModifyPwdReq();
        req.setOldPass(oldPwd);
        req.setNewPass(newPwd);
        mModifyPwdUseCase.execute(req, new NeedLoginBaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                // Loading is hidden on failure as well as on success, so showLoading and
                // hideLoading stay paired for each request that reaches the view.
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(ExceptionUtils.processException(e));
                }
            }

            @Override
            public void onNext(BaseSNRDResponse data) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.modifyPwdSucc();
                }
            }
        });
    }
}
