/*
 * Fills the injected fields of a ScannerFragment. injectMembers takes a CommonPresenter from its
 * provider and stores it through the base fragment's injector. It then takes a ScannerManager and
 * writes it into the fragment's package-visible field. Both must be set before onScanQRCodeSuccess
 * or onDestroyView use the manager.
 */
package com.branotra.buyyer.presentation.ui.scanner;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.module.scanner.ScannerManager;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<ScannerManager> mScannerManagerProvider;

  public ScannerFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<ScannerManager> mScannerManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mScannerManagerProvider = mScannerManagerProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<ScannerManager> mScannerManagerProvider) {
    return new ScannerFragment_MembersInjector(mPresenterProvider, mScannerManagerProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMScannerManager(instance, mScannerManagerProvider.get());
  }

  /**
   * Static so callers can set the manager without an injector instance; it relies on the
   * fragment's field being package-private in this package.
   */
  public static void injectMScannerManager(ScannerFragment instance,
      ScannerManager mScannerManager) {
    instance.mScannerManager = mScannerManager;
  }
}
