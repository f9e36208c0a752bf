/*
 * Use case that sends a password-change request to the injected auth repository. It exposes the
 * repository's Flowable of the base response.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.ModifyPwdReq;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class ModifyPwdUseCase extends BaseUseCase<BaseSNRDResponse, ModifyPwdReq> {
    private final IAuthorRepository repository;

    @Inject
    public ModifyPwdUseCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    /**
     * Passes the request object through unchanged; no validation or mapping happens here.
     */
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(ModifyPwdReq modifyPwdReq) {
        return repository.modifyPwd(modifyPwdReq);
    }
}
