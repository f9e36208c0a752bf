/*
 * Use case that resets a password. It passes a ResetPasswordLogin, holding the phone number, new
 * password and SMS code, to the repository's resetPassword.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.ResetPasswordLogin;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class ResetPasswordCase extends BaseUseCase<BaseSNRDResponse, ResetPasswordLogin> {

    private final IAuthorRepository repository;

    @Inject
    public ResetPasswordCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the repository's Flowable unchanged, so the base response and any error come
     * straight from resetPassword.
     */
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(ResetPasswordLogin resetPasswordLogin) {
        return repository.resetPassword(resetPasswordLogin);
    }
}
