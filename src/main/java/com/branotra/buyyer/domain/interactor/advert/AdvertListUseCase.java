/*
 * Use case that fetches the advert list from the injected ads repository. It takes no input.
 */
package com.branotra.buyyer.domain.interactor.advert;

import com.branotra.buyyer.domain.entity.ads.resp.AdsResp;
import com.branotra.buyyer.domain.repositry.IAdsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class AdvertListUseCase extends BaseUseCase<AdsResp, Void> {

    private final IAdsRepository repository;

    @Inject
    public AdvertListUseCase(IAdsRepository repository) {
        this.repository = repository;
    }

    /**
     * The Void argument is ignored. The repository's Flowable is returned as is, with no operators
     * added here.
     */
    @Override
    protected Flowable<AdsResp> buildUseCaseObservable(Void aVoid) {
        return repository.getAdsList();
    }

}
