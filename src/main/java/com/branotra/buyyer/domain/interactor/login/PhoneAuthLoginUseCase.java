/*
 * Use case that performs a phone-auth login. It hands a PhoneAuthLogin, with its one-time token,
 * to the repository's oneKeyLogin.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.PhoneAuthLogin;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class PhoneAuthLoginUseCase extends BaseUseCase<BaseSNRDResponse, PhoneAuthLogin> {

    private final IAuthorRepository repository;

    @Inject
    public PhoneAuthLoginUseCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the repository's Flowable directly, so the emitted response and any error come
     * straight from oneKeyLogin.
     */
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(PhoneAuthLogin phoneLogin) {
        return repository.oneKeyLogin(phoneLogin);
    }
}
