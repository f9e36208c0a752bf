/*
 * Builds the app-wide object graph from one AppModule and hands out its shared objects through the
 * AppComponent methods. The constructor runs initialize once, which chains factories into Provider
 * fields, and each public method calls get() on one of those fields. Nothing is created until a
 * method is first called. Every field a public method reads is wrapped in DoubleCheck, so each
 * method returns the same instance for the life of this component. The user, author, order,
 * message and ads repositories all sit on the one cached ISNRDService, which in turn sits on the
 * cached Context.
 */
package com.branotra.buyyer.presentation.di.component;

import android.content.Context;

import com.branotra.buyyer.data.repository.AdsRepository;
import com.branotra.buyyer.data.repository.AdsRepository_Factory;
import com.branotra.buyyer.data.repository.AuthorRepository;
import com.branotra.buyyer.data.repository.AuthorRepository_Factory;
import com.branotra.buyyer.data.repository.MessageRepository;
import com.branotra.buyyer.data.repository.MessageRepository_Factory;
import com.branotra.buyyer.data.repository.OrderRepository;
import com.branotra.buyyer.data.repository.OrderRepository_Factory;
import com.branotra.buyyer.data.repository.UserRepository;
import com.branotra.buyyer.data.repository.UserRepository_Factory;
import com.branotra.buyyer.data.repository.download.DownloadRepository_Factory;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.data.service.snrd.SNRDService;
import com.branotra.buyyer.data.service.snrd.SNRDService_Factory;
import com.branotra.buyyer.data.storage.SharePreferenceStorage_Factory;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.repositry.IAdsRepository;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;
import com.branotra.buyyer.domain.repositry.IMessageRepository;
import com.branotra.buyyer.domain.repositry.IOrderRepository;
import com.branotra.buyyer.domain.repositry.IUserRepository;
import com.branotra.buyyer.presentation.di.module.AppModule;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideAdsRepositoryFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideAuthorRepositoryFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideContextFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideDownloadRepositoryFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideLoginUserInfoFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideMessageRepositoryFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideOrderRepositoryFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideRegisterControllerFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideSNRDServiceFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideSharePreferenceUtilFactory;
import com.branotra.buyyer.presentation.di.module.AppModule_ProvideUserRepositoryFactory;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import snrd.com.common.domain.repositry.download.IDownloadRepository;
import snrd.com.common.presentation.util.SharePreferenceUtil;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<GuideRegisterController> provideRegisterControllerProvider;

  private Provider<LoginUserInfoResp> provideLoginUserInfoProvider;

  /**
   * Concrete service binding with no caching of its own; in this class it is read only through the
   * DoubleCheck in provideSNRDServiceProvider, and that is what limits the app to a single
   * SNRDService.
   */
  private Provider<SNRDService> sNRDServiceProvider;

  private Provider<ISNRDService> provideSNRDServiceProvider;

  private Provider<IDownloadRepository> provideDownloadRepositoryProvider;

  /**
   * Concrete repository bindings like this one are not wrapped either; the matching
   * provide…RepositoryProvider field caches the result behind its interface type.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<IUserRepository> provideUserRepositoryProvider;

  private Provider<AuthorRepository> authorRepositoryProvider;

  private Provider<IAuthorRepository> provideAuthorRepositoryProvider;

  private Provider<SharePreferenceUtil> provideSharePreferenceUtilProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<IOrderRepository> provideOrderRepositoryProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<IMessageRepository> provideMessageRepositoryProvider;

  private Provider<AdsRepository> adsRepositoryProvider;

  private Provider<IAdsRepository> provideAdsRepositoryProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that the
   * module is present.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory stores the Provider it is given at create time, so a
   * field must be set before any line that passes it on. Moving provideSNRDServiceProvider below
   * userRepositoryProvider, for example, would hand UserRepository_Factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

    this.provideRegisterControllerProvider =
        DoubleCheck.provider(AppModule_ProvideRegisterControllerFactory.create(appModuleParam));

    // SharePreferenceStorage_Factory.create() is passed inline rather than kept in a field because
    // nothing else in this graph uses it.
    this.provideLoginUserInfoProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoginUserInfoFactory.create(
                appModuleParam,
                SharePreferenceStorage_Factory.create()));

    // Takes provideContextProvider, so it must come after that assignment.
    this.sNRDServiceProvider = SNRDService_Factory.create(provideContextProvider);

    // DoubleCheck runs the module method on the first get() only; every later call, from any
    // thread, sees the same ISNRDService.
    this.provideSNRDServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideSNRDServiceFactory.create(appModuleParam, sNRDServiceProvider));

    this.provideDownloadRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideDownloadRepositoryFactory.create(
                appModuleParam,
                DownloadRepository_Factory.create()));

    // The five repositories below all take provideSNRDServiceProvider, so they share one service
    // instance, and resolving any of them first also creates the service and the Context it
    // depends on.
    this.userRepositoryProvider = UserRepository_Factory.create(provideSNRDServiceProvider);

    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserRepositoryFactory.create(appModuleParam, userRepositoryProvider));

    this.authorRepositoryProvider = AuthorRepository_Factory.create(provideSNRDServiceProvider);

    this.provideAuthorRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAuthorRepositoryFactory.create(
                appModuleParam,
                authorRepositoryProvider));

    // Reuses the cached Context instead of building its own, so it sees the same Context as
    // SNRDService.
    this.provideSharePreferenceUtilProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharePreferenceUtilFactory.create(
                appModuleParam,
                provideContextProvider));

    this.orderRepositoryProvider = OrderRepository_Factory.create(provideSNRDServiceProvider);

    this.provideOrderRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideOrderRepositoryFactory.create(
                appModuleParam,
                orderRepositoryProvider));

    this.messageRepositoryProvider = MessageRepository_Factory.create(provideSNRDServiceProvider);

    this.provideMessageRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideMessageRepositoryFactory.create(
                appModuleParam,
                messageRepositoryProvider));

    this.adsRepositoryProvider = AdsRepository_Factory.create(provideSNRDServiceProvider);

    this.provideAdsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAdsRepositoryFactory.create(
                appModuleParam,
                adsRepositoryProvider));
  }

  /**
   * Other components, such as DaggerServiceComponent, read the app's Context through this method.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  @Override
  public GuideRegisterController provideRegisterController() {
    return provideRegisterControllerProvider.get();
  }

  @Override
  public LoginUserInfoResp provideLoginUserInfo() {
    return provideLoginUserInfoProvider.get();
  }

  @Override
  public ISNRDService provideSNRDService() {
    return provideSNRDServiceProvider.get();
  }

  @Override
  public IDownloadRepository provideDownloadRepository() {
    return provideDownloadRepositoryProvider.get();
  }

  @Override
  public IUserRepository provideUserRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public IAuthorRepository provideAuthorRepository() {
    return provideAuthorRepositoryProvider.get();
  }

  @Override
  public SharePreferenceUtil provideSharePreferenceUtil() {
    return provideSharePreferenceUtilProvider.get();
  }

  @Override
  public IOrderRepository provideOrderRepository() {
    return provideOrderRepositoryProvider.get();
  }

  @Override
  public IMessageRepository provideMessageRepository() {
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public IAdsRepository provideAdsRepository() {
    return provideAdsRepositoryProvider.get();
  }

  /**
   * Collects the single required AppModule; calling appModule more than once keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with a NullPointerException instead of later inside a factory.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never called, so a component cannot exist
      // without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
