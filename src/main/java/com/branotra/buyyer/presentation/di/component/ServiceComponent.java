/*
 * Declares the service-level injector that Dagger implements as DaggerServiceComponent, combining
 * ServiceModule with AppComponent to supply the Service and fill a DownloadService's fields.
 */
package com.branotra.buyyer.presentation.di.component;

import android.app.Service;

import com.branotra.buyyer.presentation.di.module.ServiceModule;
import com.branotra.buyyer.presentation.service.DownloadService;

import dagger.Component;

import snrd.com.common.presentation.di.scope.ServiceScope;

@ServiceScope
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    Service getService();

    void inject(DownloadService downloadService);
}
