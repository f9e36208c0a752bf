/*
 * Supplies the Service held by ServiceModule; get() delegates to the static provideService, which
 * calls the module and rejects a null Service.
 */
package com.branotra.buyyer.presentation.di.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {

    this.module = module;
  }

  @Override
  public Service get() {
    return provideService(module);
  }

  public static ServiceModule_ProvideServiceFactory create(ServiceModule module) {

    return new ServiceModule_ProvideServiceFactory(module);
  }

  /**
   * A module built with a null Service makes this throw NullPointerException with the message
   * below.
   */
  public static Service provideService(ServiceModule instance) {


    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
