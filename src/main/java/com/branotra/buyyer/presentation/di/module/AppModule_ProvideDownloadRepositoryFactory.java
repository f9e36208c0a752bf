/*
 * Supplies IDownloadRepository, an interface from the common package, by taking a
 * DownloadRepository from its provider and routing it through AppModule.provideDownloadRepository.
 * get() stores no result, so each call reaches the provider and the module again.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.repository.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import snrd.com.common.domain.repositry.download.IDownloadRepository;

public final class AppModule_ProvideDownloadRepositoryFactory implements Factory<IDownloadRepository> {
  private final AppModule module;
  private final Provider<DownloadRepository> downloadRepositoryProvider;


  /**
   * Only stores its arguments; neither the module nor the provider is touched until get() runs.
   */
  public AppModule_ProvideDownloadRepositoryFactory(AppModule module, Provider<DownloadRepository> downloadRepositoryProvider) {

    this.module = module;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public IDownloadRepository get() {
    return provideDownloadRepository(module, downloadRepositoryProvider.get());
  }

  public static AppModule_ProvideDownloadRepositoryFactory create(AppModule module, Provider<DownloadRepository> downloadRepositoryProvider) {

    return new AppModule_ProvideDownloadRepositoryFactory(module, downloadRepositoryProvider);
  }

  /**
   * Usable without a factory instance; a null from the module fails here with a
   * NullPointerException carrying the message shown.
   */
  public static IDownloadRepository provideDownloadRepository(AppModule instance, DownloadRepository downloadRepository) {


    return Preconditions.checkNotNull(instance.provideDownloadRepository(downloadRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
