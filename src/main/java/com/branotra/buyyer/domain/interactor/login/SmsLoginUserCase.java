/*
 * Turns a VerfyCodeLogin request into the stream from IAuthorRepository.smsLogin by filling in the
 * BaseUseCase hook, so the SMS login step reaches the repository only through this class.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.VerfyCodeLogin;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class SmsLoginUserCase extends BaseUseCase<BaseSNRDResponse,VerfyCodeLogin> {
    private final IAuthorRepository repository;
    @Inject
    public SmsLoginUserCase(IAuthorRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(VerfyCodeLogin phoneLogin) {
        return repository.smsLogin(phoneLogin);
    }
}
