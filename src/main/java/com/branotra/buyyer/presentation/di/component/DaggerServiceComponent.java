/*
 * Builds the graph for one service. It caches the Service from ServiceModule, and on inject it
 * gives a DownloadService a freshly built DownloadPresenter. Objects owned by the app come from
 * the AppComponent passed to the builder, and each is checked for null. The presenter is built
 * from the bottom up: download repository, then DownloadUseCase, then presenter, then the Context
 * is set on the presenter and the presenter on the service.
 */
package com.branotra.buyyer.presentation.di.component;

import android.app.Service;

import com.branotra.buyyer.presentation.di.module.ServiceModule;
import com.branotra.buyyer.presentation.di.module.ServiceModule_ProvideServiceFactory;
import com.branotra.buyyer.presentation.service.DownloadService;
import com.branotra.buyyer.presentation.service.DownloadService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import snrd.com.common.domain.interactor.download.DownloadUseCase;
import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.presenter.DownloadPresenter;
import snrd.com.common.presentation.presenter.DownloadPresenter_Factory;

public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<Service> provideServiceProvider;

  /**
   * Supplies the Context and the download repository; it is read again on every inject instead of
   * once at construction.
   */
  private final AppComponent appComponent;

  private DaggerServiceComponent(ServiceModule serviceModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(serviceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new DownloadUseCase on each call around whatever repository the AppComponent returns;
   * a null repository throws a NullPointerException with the message shown.
   */
  private DownloadUseCase getDownloadUseCase() {
    return new DownloadUseCase(Preconditions.checkNotNull(
        appComponent.provideDownloadRepository(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates the presenter through its factory and sets its Context before returning it, so the
   * service never receives a presenter that lacks a Context.
   */
  private DownloadPresenter<DownloadService> getDownloadPresenterOfDownloadService() {
    return injectDownloadPresenter(
        DownloadPresenter_Factory.newInstance(
            getDownloadUseCase()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ServiceModule serviceModuleParam, AppComponent appComponentParam) {

    // DoubleCheck caches the Service, so getService returns one instance for the life of this
    // component.
    this.provideServiceProvider =
        DoubleCheck.provider(ServiceModule_ProvideServiceFactory.create(serviceModuleParam));
  }

  @Override
  public Service getService() {
    return provideServiceProvider.get();
  }

  /**
   * Each call builds a new presenter and use case; injecting the same service twice replaces its
   * presenter with a fresh one.
   */
  @Override
  public void inject(DownloadService downloadService) {
    injectDownloadService(downloadService);
  }

  private DownloadPresenter<DownloadService> injectDownloadPresenter(
      DownloadPresenter<DownloadService> instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance, Preconditions.checkNotNull(
            appComponent.provideContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DownloadService injectDownloadService(DownloadService instance) {
    DownloadService_MembersInjector.injectMPresenter(
        instance, getDownloadPresenterOfDownloadService());
    return instance;
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required; a missing one throws IllegalStateException naming its class.
     */
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerServiceComponent(serviceModule, appComponent);
    }
  }
}
