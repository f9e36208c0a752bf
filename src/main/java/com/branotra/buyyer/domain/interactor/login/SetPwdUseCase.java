/*
 * Use case that sets a password by passing a SetPwdReq to the repository's setPwd. It exposes that
 * Flowable of the base response.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.SetPwdReq;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class SetPwdUseCase extends BaseUseCase<BaseSNRDResponse, SetPwdReq> {
    private final IAuthorRepository repository;

    @Inject
    public SetPwdUseCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    /**
     * Forwards the request unchanged; any validation of the password is left to the repository or
     * the caller.
     */
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(SetPwdReq setPwdReq) {
        return repository.setPwd(setPwdReq);
    }
}
