/*
 * Hands a SetPwd request to IAuthorRepository.updatePass and exposes its BaseSNRDResponse stream
 * through the BaseUseCase hook.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.SetPwd;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class UpdatePwdUseCase extends BaseUseCase<BaseSNRDResponse, SetPwd> {
    private final IAuthorRepository repository;

    @Inject
    public UpdatePwdUseCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(SetPwd setPwd) {
        return repository.updatePass(setPwd);
    }
}
