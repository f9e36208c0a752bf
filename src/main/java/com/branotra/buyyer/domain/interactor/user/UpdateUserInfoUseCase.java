/*
 * Use case that sends a profile update. The UpdateUserReq given to buildUseCaseObservable goes
 * unchanged to the user repository's updateUserInfo, and the resulting BaseSNRDResponse stream is
 * returned for BaseUseCase to run.
 */
package com.branotra.buyyer.domain.interactor.user;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.user.req.UpdateUserReq;
import com.branotra.buyyer.domain.repositry.IUserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

//更新用户信息
public class UpdateUserInfoUseCase extends BaseUseCase<BaseSNRDResponse , UpdateUserReq> {
    private final IUserRepository repository;

    @Inject
    public UpdateUserInfoUseCase(IUserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(UpdateUserReq param) {

        // The request is forwarded as is, with no null or field checks at this layer.
        return repository.updateUserInfo(param);
    }
}
