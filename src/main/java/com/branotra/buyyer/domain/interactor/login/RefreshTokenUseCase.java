/*
 * Use case that exchanges a token string for a Token through the repository's refreshToken.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class RefreshTokenUseCase extends BaseUseCase<Token, String> {
    private final IAuthorRepository repository;

    @Inject
    public RefreshTokenUseCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    /**
     * The input string goes to the repository as is. An empty or null string is forwarded too,
     * because this layer does not check it.
     */
    @Override
    protected Flowable<Token> buildUseCaseObservable(String token) {
        return repository.refreshToken(token);
    }
}
