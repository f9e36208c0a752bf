/*
 * Dagger module that exposes the Service it was built with as a @ServiceScope binding, one
 * instance per service-scoped component.
 */
package com.branotra.buyyer.presentation.di.module;

import android.app.Service;

import dagger.Module;
import dagger.Provides;

import snrd.com.common.presentation.di.scope.ServiceScope;

@Module
public class ServiceModule {
    private Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }


    @Provides
    @ServiceScope
    Service provideService() {
        return mService;
    }
}
