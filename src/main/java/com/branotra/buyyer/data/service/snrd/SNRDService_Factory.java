/*
 * Dagger Factory for SNRDService that takes the Context from the given provider at each get.
 */
package com.branotra.buyyer.data.service.snrd;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNRDService_Factory implements Factory<SNRDService> {
    private final Provider<Context> contextProvider;

    public SNRDService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SNRDService get() {
        // Each get builds a new SNRDService, and with it a new OkHttpClient and, on first use, a
        // new Retrofit proxy.
        return new SNRDService(contextProvider.get());
    }

    public static SNRDService_Factory create(Provider<Context> contextProvider) {
        return new SNRDService_Factory(contextProvider);
    }

    public static SNRDService newInstance(Context context) {
        return new SNRDService(context);
    }
}
