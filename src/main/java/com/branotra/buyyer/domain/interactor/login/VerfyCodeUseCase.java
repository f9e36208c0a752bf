/*
 * Requests a verification code by passing a VerfyCode to IAuthorRepository.getVerfyCode and
 * returning its BaseSNRDResponse stream through the BaseUseCase hook.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.VerfyCode;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class VerfyCodeUseCase extends BaseUseCase<BaseSNRDResponse, VerfyCode> {
    private final IAuthorRepository repository;

    @Inject
    public VerfyCodeUseCase(IAuthorRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(VerfyCode code) {
        return repository.getVerfyCode(code);
    }
}
