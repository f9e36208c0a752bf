/*
 * Builds the per-screen object graph for the app's fragments and fills each fragment's injected
 * fields. A public inject call hands the fragment a newly made presenter, and sometimes also an
 * account, scanner manager or register controller. The matching private injectX method wires the
 * presenter's context and use cases. Each use case is created on demand and wraps a repository
 * taken from the parent AppComponent. The fragment's Activity comes from FragmentModule through
 * one memoizing provider that the whole component shares. A component is only obtained through
 * Builder, which requires both the module and the parent component, and each value read from the
 * parent is null-checked when it is used.
 */
package com.branotra.buyyer.presentation.di.component;

import android.app.Activity;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.interactor.advert.AdvertListUseCase;
import com.branotra.buyyer.domain.interactor.login.ModifyPwdUseCase;
import com.branotra.buyyer.domain.interactor.login.PhoneAuthLoginUseCase;
import com.branotra.buyyer.domain.interactor.login.PwdLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.ResetPasswordCase;
import com.branotra.buyyer.domain.interactor.login.SetPwdUseCase;
import com.branotra.buyyer.domain.interactor.login.SmsLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.UpdatePwdUseCase;
import com.branotra.buyyer.domain.interactor.login.VerfyCodeUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageListUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageUpdateStatusUseCase;
import com.branotra.buyyer.domain.interactor.order.DelOrderUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderDetailUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderListUseCase;
import com.branotra.buyyer.domain.interactor.order.PayOrderUseCase;
import com.branotra.buyyer.domain.interactor.report.TodayOrderTotalUseCase;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.domain.interactor.user.UpdateUserInfoUseCase;
import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.di.module.FragmentModule;
import com.branotra.buyyer.presentation.di.module.FragmentModule_ProvideActivityFactory;
import com.branotra.buyyer.presentation.module.scanner.ScannerManager;
import com.branotra.buyyer.presentation.module.scanner.ScannerManager_Factory;
import com.branotra.buyyer.presentation.module.scanner.ScannerManager_MembersInjector;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter_Factory;
import com.branotra.buyyer.presentation.ui.home.fragments.HomeFragment;
import com.branotra.buyyer.presentation.ui.home.presenters.HomePresenter;
import com.branotra.buyyer.presentation.ui.home.presenters.HomePresenter_Factory;
import com.branotra.buyyer.presentation.ui.home.presenters.HomePresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.initsetting.fragments.PasswordOnlyFragment;
import com.branotra.buyyer.presentation.ui.initsetting.fragments.PasswordOnlyFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.initsetting.presenter.PasswordOnlyPresenter;
import com.branotra.buyyer.presentation.ui.initsetting.presenter.PasswordOnlyPresenter_Factory;
import com.branotra.buyyer.presentation.ui.initsetting.presenter.PasswordOnlyPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.login.fragments.LoginInputPhoneFragment;
import com.branotra.buyyer.presentation.ui.login.fragments.ResetPasswordFragment;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginInputPhonePresenter;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginInputPhonePresenter_Factory;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginInputPhonePresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.login.presenters.ResetPasswordPresenter;
import com.branotra.buyyer.presentation.ui.login.presenters.ResetPasswordPresenter_Factory;
import com.branotra.buyyer.presentation.ui.login.presenters.ResetPasswordPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.message.fragments.MessageNotificationFragment;
import com.branotra.buyyer.presentation.ui.message.fragments.MessageNotificationFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.message.presents.MessagePresenter;
import com.branotra.buyyer.presentation.ui.message.presents.MessagePresenter_Factory;
import com.branotra.buyyer.presentation.ui.message.presents.MessagePresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.order.fragments.NotFundOrderFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderDetailFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderListFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderProductDetailFragment;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderDetailFragmentPresenter;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderDetailFragmentPresenter_Factory;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderDetailFragmentPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderListFragmentPresenter;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderListFragmentPresenter_Factory;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderListFragmentPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.pay.fragments.PayFragment;
import com.branotra.buyyer.presentation.ui.pay.fragments.PaySuccessFragment;
import com.branotra.buyyer.presentation.ui.pay.presenters.PayFragmentPresenter;
import com.branotra.buyyer.presentation.ui.pay.presenters.PayFragmentPresenter_Factory;
import com.branotra.buyyer.presentation.ui.pay.presenters.PayFragmentPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.scanner.ScannerFragment;
import com.branotra.buyyer.presentation.ui.scanner.ScannerFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.fragments.AboutUsFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.AccountSettingFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.AccountSettingFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.fragments.InitPasswordFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.ModifyPasswordFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.ModifyPasswordFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.fragments.PersonalDetailFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.SettingMainFragment;
import com.branotra.buyyer.presentation.ui.setting.fragments.SettingMainFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.presenters.AboutUsPresenter;
import com.branotra.buyyer.presentation.ui.setting.presenters.AboutUsPresenter_Factory;
import com.branotra.buyyer.presentation.ui.setting.presenters.InitPwdPresenter;
import com.branotra.buyyer.presentation.ui.setting.presenters.InitPwdPresenter_Factory;
import com.branotra.buyyer.presentation.ui.setting.presenters.InitPwdPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.presenters.ModifyPwdPresenter;
import com.branotra.buyyer.presentation.ui.setting.presenters.ModifyPwdPresenter_Factory;
import com.branotra.buyyer.presentation.ui.setting.presenters.ModifyPwdPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.presenters.PersonalDetailPresenter;
import com.branotra.buyyer.presentation.ui.setting.presenters.PersonalDetailPresenter_Factory;
import com.branotra.buyyer.presentation.ui.setting.presenters.PersonalDetailPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.presenters.SettingMainPresenter;
import com.branotra.buyyer.presentation.ui.setting.presenters.SettingMainPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

/**
 * Nothing is cached here except the Activity. Two fragments injected from the same component
 * therefore share one Activity but get separate presenters and use cases. How long a component
 * instance is kept decides how long that Activity stays referenced.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Assigned once by initialize during construction and never reassigned. DoubleCheck makes the
   * first get() call into the module, and every later get(), from any thread, returns that same
   * Activity.
   */
  private Provider<Activity> provideActivityProvider;
  
  /**
   * Parent graph that supplies the repositories, application context, logged-in user info and
   * register controller. It is queried again on every injection rather than read once, so
   * fragments get whatever it returns at the moment they are injected.
   */
  private final AppComponent appComponent;
  
  /**
   * Private, so callers must go through Builder.build, which has already rejected a missing module
   * or parent. The parent is stored before initialize runs.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent appComponent) {  
    this.appComponent = appComponent;
    initialize(fragmentModule, appComponent);
  }
  
  /**
   * Each builder yields a component only after both fragmentModule and appComponent have been
   * given.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Returns a new use case on every call. If the parent returns a null repository, checkNotNull
   * throws a NullPointerException with the quoted message here, instead of failing later inside
   * the use case. Every other use-case getter below follows this pattern with its own repository.
   */
  private SmsLoginUserCase getSmsLoginUserCase() {  
    return new SmsLoginUserCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private PwdLoginUserCase getPwdLoginUserCase() {  
    return new PwdLoginUserCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Requested by both the login-by-phone presenter and the reset-password presenter, so each gets
   * its own VerfyCodeUseCase object rather than a shared one.
   */
  private VerfyCodeUseCase getVerfyCodeUseCase() {  
    return new VerfyCodeUseCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private PhoneAuthLoginUseCase getPhoneAuthLoginUseCase() {  
    return new PhoneAuthLoginUseCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * The factory builds the presenter with no constructor arguments. All of its dependencies arrive
   * afterwards through injectLoginInputPhonePresenter, so a presenter from newInstance alone has
   * none of its fields set.
   */
  private LoginInputPhonePresenter getLoginInputPhonePresenter() {  
    return injectLoginInputPhonePresenter(LoginInputPhonePresenter_Factory.newInstance());
  }
  
  /**
   * Used by SettingMainPresenter and by PersonalDetailPresenter. Each request creates a separate
   * instance around the user repository.
   */
  private GetLoginUserInfoUseCase getGetLoginUserInfoUseCase() {  
    return new GetLoginUserInfoUseCase(Preconditions.checkNotNull(
        appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private SettingMainPresenter getSettingMainPresenter() {  
    return injectSettingMainPresenter(SettingMainPresenter_Factory.newInstance());
  }
  
  /**
   * Consumed by MessagePresenter and by HomePresenter, each receiving its own instance.
   */
  private MessageListUseCase getMessageListUseCase() {  
    return new MessageListUseCase(Preconditions.checkNotNull(
        appComponent.provideMessageRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private MessageUpdateStatusUseCase getMessageUpdateStatusUseCase() {  
    return new MessageUpdateStatusUseCase(Preconditions.checkNotNull(
        appComponent.provideMessageRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * The type argument fixes the presenter's view type to MessageNotificationFragment. Members
   * injection is then applied to the new object.
   */
  private MessagePresenter<MessageNotificationFragment> getMessagePresenterOfMessageNotificationFragment() {  
    return injectMessagePresenter(MessagePresenter_Factory.<MessageNotificationFragment>newInstance());
  }
  
  private ResetPasswordCase getResetPasswordCase() {  
    return new ResetPasswordCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * No-arg construction followed by injection of the context, a fresh verify-code use case and a
   * reset-password use case.
   */
  private ResetPasswordPresenter getResetPasswordPresenter() {  
    return injectResetPasswordPresenter(ResetPasswordPresenter_Factory.newInstance());
  }
  
  /**
   * This presenter receives only the application context.
   */
  private AboutUsPresenter getAboutUsPresenter() {  
    return injectAboutUsPresenter(AboutUsPresenter_Factory.newInstance());
  }
  
  private UpdateUserInfoUseCase getUpdateUserInfoUseCase() {  
    return new UpdateUserInfoUseCase(Preconditions.checkNotNull(
        appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Typed for PersonalDetailFragment. It gets two user-repository use cases: one to read the
   * logged-in user and one to update it.
   */
  private PersonalDetailPresenter<PersonalDetailFragment> getPersonalDetailPresenterOfPersonalDetailFragment() {  
    return injectPersonalDetailPresenter(PersonalDetailPresenter_Factory.<PersonalDetailFragment>newInstance());
  }
  
  /**
   * Backed by the ads repository; HomePresenter is its only consumer in this component.
   */
  private AdvertListUseCase getAdvertListUseCase() {  
    return new AdvertListUseCase(Preconditions.checkNotNull(
        appComponent.provideAdsRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Backed by the order repository, like the list, delete, detail and pay use cases. Whether those
   * share one repository object depends on what the parent returns.
   */
  private TodayOrderTotalUseCase getTodayOrderTotalUseCase() {  
    return new TodayOrderTotalUseCase(Preconditions.checkNotNull(
        appComponent.provideOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Home presenter with three use cases plus the login user info; see injectHomePresenter for the
   * order.
   */
  private HomePresenter getHomePresenter() {  
    return injectHomePresenter(HomePresenter_Factory.newInstance());
  }
  
  /**
   * A new CommonPresenter per call, carrying only the context. Five fragments receive one:
   * CommonH5Fragment, ScannerFragment, OrderProductDetailFragment, PaySuccessFragment and
   * AccountSettingFragment. Each gets its own instance.
   */
  private CommonPresenter getCommonPresenter() {  
    return injectCommonPresenter(CommonPresenter_Factory.newInstance());
  }
  
  /**
   * The ScannerManager gets only the memoized Activity. If this is the first read of the provider,
   * it triggers the module's activity factory.
   */
  private ScannerManager getScannerManager() {  
    return injectScannerManager(ScannerManager_Factory.newInstance());
  }
  
  private OrderListUseCase getOrderListUseCase() {  
    return new OrderListUseCase(Preconditions.checkNotNull(
        appComponent.provideOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Requested three times across the component: by the order-list presenter and by both typed
   * order-detail presenters. Each gets a separate instance.
   */
  private DelOrderUseCase getDelOrderUseCase() {  
    return new DelOrderUseCase(Preconditions.checkNotNull(
        appComponent.provideOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Typed for OrderListFragment; wired with a list use case and a delete use case.
   */
  private OrderListFragmentPresenter<OrderListFragment> getOrderListFragmentPresenterOfOrderListFragment() {  
    return injectOrderListFragmentPresenter(OrderListFragmentPresenter_Factory.<OrderListFragment>newInstance());
  }
  
  private OrderDetailUseCase getOrderDetailUseCase() {  
    return new OrderDetailUseCase(Preconditions.checkNotNull(
        appComponent.provideOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Typed for OrderDetailFragment. NotFundOrderFragment gets the same presenter class with the
   * same wiring through the second variant below.
   */
  private OrderDetailFragmentPresenter<OrderDetailFragment> getOrderDetailFragmentPresenterOfOrderDetailFragment() {  
    return injectOrderDetailFragmentPresenter(OrderDetailFragmentPresenter_Factory.<OrderDetailFragment>newInstance());
  }
  
  /**
   * Backed by the order repository and consumed only by the pay presenter.
   */
  private PayOrderUseCase getPayOrderUseCase() {  
    return new PayOrderUseCase(Preconditions.checkNotNull(
        appComponent.provideOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private PayFragmentPresenter<PayFragment> getPayFragmentPresenterOfPayFragment() {  
    return injectPayFragmentPresenter(PayFragmentPresenter_Factory.<PayFragment>newInstance());
  }
  
  /**
   * Its only consumer here is PasswordOnlyPresenter. That presenter receives it through its
   * set-password injector method.
   */
  private UpdatePwdUseCase getUpdatePwdUseCase() {  
    return new UpdatePwdUseCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private PasswordOnlyPresenter getPasswordOnlyPresenter() {  
    return injectPasswordOnlyPresenter(PasswordOnlyPresenter_Factory.newInstance());
  }
  
  /**
   * Same presenter class as for OrderDetailFragment, but with a different type argument, so it
   * needs its own getter and its own injection method.
   */
  private OrderDetailFragmentPresenter<NotFundOrderFragment> getOrderDetailFragmentPresenterOfNotFundOrderFragment() {  
    return injectOrderDetailFragmentPresenter2(OrderDetailFragmentPresenter_Factory.<NotFundOrderFragment>newInstance());
  }
  
  /**
   * Its only consumer is InitPwdPresenter, which pairs it with the logged-in account.
   */
  private SetPwdUseCase getSetPwdUseCase() {  
    return new SetPwdUseCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private InitPwdPresenter<InitPasswordFragment> getInitPwdPresenterOfInitPasswordFragment() {  
    return injectInitPwdPresenter(InitPwdPresenter_Factory.<InitPasswordFragment>newInstance());
  }
  
  /**
   * Used only by ModifyPwdPresenter, alongside the logged-in account.
   */
  private ModifyPwdUseCase getModifyPwdUseCase() {  
    return new ModifyPwdUseCase(Preconditions.checkNotNull(
        appComponent.provideAuthorRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private ModifyPwdPresenter<ModifyPasswordFragment> getModifyPwdPresenterOfModifyPasswordFragment() {  
    return injectModifyPwdPresenter(ModifyPwdPresenter_Factory.<ModifyPasswordFragment>newInstance());
  }
  
  /**
   * Sets up the only memoized binding in the component. create(fragmentModule) ties the activity
   * factory to this module instance, and DoubleCheck wraps it so the module method runs at most
   * once per component.
   */
  private void initialize(final FragmentModule fragmentModule, final AppComponent appComponent) {  
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModule));
  }
  
  /**
   * Returns the memoized Activity. It is the same object injected into LoginInputPhonePresenter
   * and into every ScannerManager built by this component.
   */
  @Override
  public Activity getActivity() {  
    return provideActivityProvider.get();
  }
  
  /**
   * Each public inject method changes the given fragment in place and ignores the returned
   * reference. A fragment must be passed here before it reads its presenter field, because nothing
   * else assigns it.
   */
  @Override
  public void inject(LoginInputPhoneFragment fragment) {  
    injectLoginInputPhoneFragment(fragment);
  }
  
  @Override
  public void inject(SettingMainFragment fragment) {  
    injectSettingMainFragment(fragment);
  }
  
  @Override
  public void inject(MessageNotificationFragment fragment) {  
    injectMessageNotificationFragment(fragment);
  }
  
  @Override
  public void inject(ResetPasswordFragment fragment) {  
    injectResetPasswordFragment(fragment);
  }
  
  @Override
  public void inject(AboutUsFragment fragment) {  
    injectAboutUsFragment(fragment);
  }
  
  @Override
  public void inject(PersonalDetailFragment fragment) {  
    injectPersonalDetailFragment(fragment);
  }
  
  /**
   * HomeFragment gets only its presenter; account data reaches the home screen through the
   * presenter.
   */
  @Override
  public void inject(HomeFragment fragment) {  
    injectHomeFragment(fragment);
  }
  
  @Override
  public void inject(CommonH5Fragment fragment) {  
    injectCommonH5Fragment(fragment);
  }
  
  /**
   * ScannerFragment is one of the fragments that gets a second field besides its presenter.
   */
  @Override
  public void inject(ScannerFragment fragment) {  
    injectScannerFragment(fragment);
  }
  
  @Override
  public void inject(OrderListFragment fragment) {  
    injectOrderListFragment(fragment);
  }
  
  @Override
  public void inject(OrderDetailFragment fragment) {  
    injectOrderDetailFragment(fragment);
  }
  
  @Override
  public void inject(OrderProductDetailFragment fragment) {  
    injectOrderProductDetailFragment(fragment);
  }
  
  @Override
  public void inject(PayFragment fragment) {  
    injectPayFragment(fragment);
  }
  
  @Override
  public void inject(PaySuccessFragment fragment) {  
    injectPaySuccessFragment(fragment);
  }
  
  @Override
  public void inject(PasswordOnlyFragment fragment) {  
    injectPasswordOnlyFragment(fragment);
  }
  
  /**
   * NotFundOrderFragment is wired through the NotFundOrderFragment-typed order-detail presenter.
   */
  @Override
  public void inject(NotFundOrderFragment fragment) {  
    injectNotFundOrderFragment(fragment);
  }
  
  @Override
  public void inject(AccountSettingFragment fragment) {  
    injectAccountSettingFragment(fragment);
  }
  
  @Override
  public void inject(InitPasswordFragment fragment) {  
    injectInitPasswordFragment(fragment);
  }
  
  @Override
  public void inject(ModifyPasswordFragment fragment) {  
    injectModifyPasswordFragment(fragment);
  }
  
  /**
   * The base-presenter context is set first, then the four login-related use cases, then the
   * Activity. Since each use case is freshly built, this presenter alone owns them.
   */
  private LoginInputPhonePresenter injectLoginInputPhonePresenter(LoginInputPhonePresenter instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    LoginInputPhonePresenter_MembersInjector.injectMLoginUserCase(instance, getSmsLoginUserCase());
    LoginInputPhonePresenter_MembersInjector.injectMPwdLoginUserCase(instance, getPwdLoginUserCase());
    LoginInputPhonePresenter_MembersInjector.injectMVerfyCodeUseCase(instance, getVerfyCodeUseCase());
    LoginInputPhonePresenter_MembersInjector.injectMOneClickLoginUserCase(instance, getPhoneAuthLoginUseCase());
    // Reading the provider here can be the first activation of the module's activity binding.
    // Later reads anywhere in the component return the same Activity.
    LoginInputPhonePresenter_MembersInjector.injectMActivity(instance, provideActivityProvider.get());
    return instance;
  }
  
  private LoginInputPhoneFragment injectLoginInputPhoneFragment(LoginInputPhoneFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getLoginInputPhonePresenter());
    return instance;
  }
  
  /**
   * After the context, this presenter gets a user-info use case, a new SharePreferenceStorage and
   * the login user info from the parent. These three are assigned through UserInfoPresenter's
   * injector, not SettingMainPresenter's own.
   */
  private SettingMainPresenter injectSettingMainPresenter(SettingMainPresenter instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(instance, getGetLoginUserInfoUseCase());
    // Constructed inline with no arguments on every injection. Each settings presenter therefore
    // holds a distinct storage object; its type argument is inferred from the target parameter.
    UserInfoPresenter_MembersInjector.injectAccountSp(instance, new SharePreferenceStorage<>());
    UserInfoPresenter_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * The presenter is assigned before the account is read. If provideLoginUserInfo returns null,
   * the NullPointerException is thrown with mPresenter already set and the account field still
   * untouched.
   */
  private SettingMainFragment injectSettingMainFragment(SettingMainFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingMainPresenter());
    SettingMainFragment_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * Wires the base context, then the list and status-update message use cases, both backed by the
   * message repository.
   */
  private MessagePresenter<MessageNotificationFragment> injectMessagePresenter(MessagePresenter<MessageNotificationFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    MessagePresenter_MembersInjector.injectMMessageListUseCase(instance, getMessageListUseCase());
    MessagePresenter_MembersInjector.injectMessageUpdateStatusUseCase(instance, getMessageUpdateStatusUseCase());
    return instance;
  }
  
  /**
   * Besides the presenter, the fragment gets the login user info directly from the parent,
   * null-checked at this point.
   */
  private MessageNotificationFragment injectMessageNotificationFragment(MessageNotificationFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getMessagePresenterOfMessageNotificationFragment());
    MessageNotificationFragment_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * Gets its own VerfyCodeUseCase, separate from the login presenter's, plus a reset-password use
   * case, both over the author repository.
   */
  private ResetPasswordPresenter injectResetPasswordPresenter(ResetPasswordPresenter instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordPresenter_MembersInjector.injectMVerfyCodeUseCase(instance, getVerfyCodeUseCase());
    ResetPasswordPresenter_MembersInjector.injectMResetPasswordCase(instance, getResetPasswordCase());
    return instance;
  }
  
  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getResetPasswordPresenter());
    return instance;
  }
  
  /**
   * Only the base context is injected, so this presenter can reach no repository through this
   * component.
   */
  private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getAboutUsPresenter());
    return instance;
  }
  
  /**
   * The first use case is assigned through the personal-info injector, the second through the
   * update injector. Both wrap the user repository.
   */
  private PersonalDetailPresenter<PersonalDetailFragment> injectPersonalDetailPresenter(PersonalDetailPresenter<PersonalDetailFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    PersonalDetailPresenter_MembersInjector.injectPersonalInfoUseCase(instance, getGetLoginUserInfoUseCase());
    PersonalDetailPresenter_MembersInjector.injectMUpdateUserInfoUseCase(instance, getUpdateUserInfoUseCase());
    return instance;
  }
  
  private PersonalDetailFragment injectPersonalDetailFragment(PersonalDetailFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getPersonalDetailPresenterOfPersonalDetailFragment());
    return instance;
  }
  
  /**
   * Touches three repositories (ads, order and message) plus the login user info. Any of these
   * being null from the parent throws before the presenter is returned, so HomeFragment never
   * receives a partly wired presenter.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMAdvertListUseCase(instance, getAdvertListUseCase());
    HomePresenter_MembersInjector.injectMTodayOrderTotalUseCase(instance, getTodayOrderTotalUseCase());
    HomePresenter_MembersInjector.injectMMessageListUseCase(instance, getMessageListUseCase());
    HomePresenter_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  private HomeFragment injectHomeFragment(HomeFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }
  
  private CommonPresenter injectCommonPresenter(CommonPresenter instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * The H5 fragment gets a plain CommonPresenter holding only the context.
   */
  private CommonH5Fragment injectCommonH5Fragment(CommonH5Fragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    return instance;
  }
  
  /**
   * Unlike the presenters, ScannerManager gets no application context, only the fragment-level
   * Activity.
   */
  private ScannerManager injectScannerManager(ScannerManager instance) {  
    ScannerManager_MembersInjector.injectMActivity(instance, provideActivityProvider.get());
    return instance;
  }
  
  /**
   * The CommonPresenter and ScannerManager are built independently and hold no reference to each
   * other. The fragment is the only object that sees both.
   */
  private ScannerFragment injectScannerFragment(ScannerFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    ScannerFragment_MembersInjector.injectMScannerManager(instance, getScannerManager());
    return instance;
  }
  
  /**
   * The context comes first, then the list and delete use cases. Both wrap the order repository.
   */
  private OrderListFragmentPresenter<OrderListFragment> injectOrderListFragmentPresenter(OrderListFragmentPresenter<OrderListFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    OrderListFragmentPresenter_MembersInjector.injectMOrderListUseCase(instance, getOrderListUseCase());
    OrderListFragmentPresenter_MembersInjector.injectMDelOrderUseCase(instance, getDelOrderUseCase());
    return instance;
  }
  
  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderListFragmentPresenterOfOrderListFragment());
    return instance;
  }
  
  /**
   * Same wiring as injectOrderDetailFragmentPresenter2. Only the view type argument differs, which
   * is why two methods exist.
   */
  private OrderDetailFragmentPresenter<OrderDetailFragment> injectOrderDetailFragmentPresenter(OrderDetailFragmentPresenter<OrderDetailFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailFragmentPresenter_MembersInjector.injectMOrderDetailUseCase(instance, getOrderDetailUseCase());
    OrderDetailFragmentPresenter_MembersInjector.injectMDelOrderUseCase(instance, getDelOrderUseCase());
    return instance;
  }
  
  private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderDetailFragmentPresenterOfOrderDetailFragment());
    return instance;
  }
  
  /**
   * OrderProductDetailFragment gets a CommonPresenter, so no order use case reaches it through
   * this component.
   */
  private OrderProductDetailFragment injectOrderProductDetailFragment(OrderProductDetailFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    return instance;
  }
  
  /**
   * Only one use case is injected after the context: the pay-order use case over the order
   * repository.
   */
  private PayFragmentPresenter<PayFragment> injectPayFragmentPresenter(PayFragmentPresenter<PayFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    PayFragmentPresenter_MembersInjector.injectMPayOrderUseCase(instance, getPayOrderUseCase());
    return instance;
  }
  
  private PayFragment injectPayFragment(PayFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getPayFragmentPresenterOfPayFragment());
    return instance;
  }
  
  /**
   * As with the other CommonPresenter users, a new presenter is built for each injected
   * PaySuccessFragment.
   */
  private PaySuccessFragment injectPaySuccessFragment(PaySuccessFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    return instance;
  }
  
  /**
   * The context is set, then an UpdatePwdUseCase is passed to the presenter's set-password
   * injector method.
   */
  private PasswordOnlyPresenter injectPasswordOnlyPresenter(PasswordOnlyPresenter instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    PasswordOnlyPresenter_MembersInjector.injectMSetPwdUseCase(instance, getUpdatePwdUseCase());
    return instance;
  }
  
  /**
   * The register controller comes from the parent and is null-checked after the presenter is
   * already assigned. A null controller therefore leaves the presenter set but the controller
   * field empty when the exception propagates.
   */
  private PasswordOnlyFragment injectPasswordOnlyFragment(PasswordOnlyFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getPasswordOnlyPresenter());
    PasswordOnlyFragment_MembersInjector.injectMGuideRegisterController(instance, Preconditions.checkNotNull(
        appComponent.provideRegisterController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * Mirror of injectOrderDetailFragmentPresenter for the NotFundOrderFragment-typed presenter. It
   * builds its own detail and delete use cases.
   */
  private OrderDetailFragmentPresenter<NotFundOrderFragment> injectOrderDetailFragmentPresenter2(OrderDetailFragmentPresenter<NotFundOrderFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailFragmentPresenter_MembersInjector.injectMOrderDetailUseCase(instance, getOrderDetailUseCase());
    OrderDetailFragmentPresenter_MembersInjector.injectMDelOrderUseCase(instance, getDelOrderUseCase());
    return instance;
  }
  
  private NotFundOrderFragment injectNotFundOrderFragment(NotFundOrderFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderDetailFragmentPresenterOfNotFundOrderFragment());
    return instance;
  }
  
  /**
   * This fragment gets a context-only CommonPresenter plus the login user info read directly from
   * the parent.
   */
  private AccountSettingFragment injectAccountSettingFragment(AccountSettingFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    AccountSettingFragment_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * The account is injected before the set-password use case. A null from provideLoginUserInfo
   * throws before the use case is built or the repository is queried.
   */
  private InitPwdPresenter<InitPasswordFragment> injectInitPwdPresenter(InitPwdPresenter<InitPasswordFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    InitPwdPresenter_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    InitPwdPresenter_MembersInjector.injectMSetPwdUseCase(instance, getSetPwdUseCase());
    return instance;
  }
  
  /**
   * InitPasswordFragment's presenter is fully wired, with context, account and set-password use
   * case, before the fragment sees it.
   */
  private InitPasswordFragment injectInitPasswordFragment(InitPasswordFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getInitPwdPresenterOfInitPasswordFragment());
    return instance;
  }
  
  /**
   * The context comes first, then the account, then a new modify-password use case over the author
   * repository.
   */
  private ModifyPwdPresenter<ModifyPasswordFragment> injectModifyPwdPresenter(ModifyPwdPresenter<ModifyPasswordFragment> instance) {  
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNull(
        appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    ModifyPwdPresenter_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    ModifyPwdPresenter_MembersInjector.injectMModifyPwdUseCase(instance, getModifyPwdUseCase());
    return instance;
  }
  
  /**
   * The fragment and its presenter each receive the login user info by separate calls to the
   * parent. They hold the same object only if the parent returns the same one both times.
   */
  private ModifyPasswordFragment injectModifyPasswordFragment(ModifyPasswordFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, getModifyPwdPresenterOfModifyPasswordFragment());
    ModifyPasswordFragment_MembersInjector.injectAccount(instance, Preconditions.checkNotNull(
        appComponent.provideLoginUserInfo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * Holds the two required inputs until build. Both start as null, which build treats as not set.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks the module first, then the parent. For example, builder().appComponent(c).build()
     * throws IllegalStateException with "com.branotra.buyyer.presentation.di.module.FragmentModule
     * must be set", and the parent is never looked at. A builder can call build more than once,
     * and each call yields a separate component with its own Activity provider.
     */
    public FragmentComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
    
    /**
     * A null argument is rejected at once with a NullPointerException, so build only ever sees
     * null when the setter was never called. A second call replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
    
    /**
     * Same rule as fragmentModule: null throws immediately, and a repeated call overwrites the
     * stored parent.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
