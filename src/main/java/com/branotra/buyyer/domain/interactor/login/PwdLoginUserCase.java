/*
 * Use case for password login. It passes a PwdLogin holding a phone number and password to the
 * repository's passLogin and returns that Flowable.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.PwdLogin;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class PwdLoginUserCase extends BaseUseCase<BaseSNRDResponse, PwdLogin> {

    private final IAuthorRepository repository;

    @Inject
    public PwdLoginUserCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    /**
     * Forwards the request unchanged; nothing is checked or added at this layer.
     */
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(PwdLogin phoneLogin) {
        return repository.passLogin(phoneLogin);
    }
}
