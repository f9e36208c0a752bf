/*
 * Use case that fetches the logged-in user's profile. buildUseCaseObservable ignores its Void
 * parameter and returns the Flowable from the injected user repository's getLoginUserInfo.
 */
package com.branotra.buyyer.domain.interactor.user;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.repositry.IUserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

// 获取用户信息
public class GetLoginUserInfoUseCase extends BaseUseCase<LoginUserInfoResp, Void> {
    private final IUserRepository repository;

    @Inject
    public GetLoginUserInfoUseCase(IUserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<LoginUserInfoResp> buildUseCaseObservable(Void param) {

        // Nothing is mapped or caught here, so any error in the repository stream passes through
        // unchanged.
        return repository.getLoginUserInfo();
    }
}
