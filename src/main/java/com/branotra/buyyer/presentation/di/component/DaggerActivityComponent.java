/*
 * Implements ActivityComponent. Each inject call builds a new presenter through its factory, fills
 * the presenter's fields from AppComponent and from new SharePreferenceStorage objects, and then
 * sets it on the activity. Only the Activity provider is kept, wrapped in DoubleCheck, so
 * getActivity returns one instance per component. Presenters, use cases and storage objects are
 * created fresh on every call. Instances come only from Builder: the module and the app component
 * must both be set before build, which then runs the constructor and initialize.
 */
package com.branotra.buyyer.presentation.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.presentation.base.BaseActivity_MembersInjector;
import com.branotra.buyyer.presentation.di.module.ActivityModule;
import com.branotra.buyyer.presentation.di.module.ActivityModule_ProvideActivityFactory;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.common.activities.CommonTransparentActivity;
import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter_Factory;
import com.branotra.buyyer.presentation.ui.initsetting.activities.GuideRegisterActivity;
import com.branotra.buyyer.presentation.ui.initsetting.activities.GuideRegisterActivity_MembersInjector;
import com.branotra.buyyer.presentation.ui.lanuch.LanuchActivity;
import com.branotra.buyyer.presentation.ui.lanuch.presenters.LanuchPresenter;
import com.branotra.buyyer.presentation.ui.lanuch.presenters.LanuchPresenter_Factory;
import com.branotra.buyyer.presentation.ui.lanuch.presenters.LanuchPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginPresenter;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginPresenter_Factory;
import com.branotra.buyyer.presentation.ui.main.activities.MainActivity;
import com.branotra.buyyer.presentation.ui.setting.activities.SetttingActivity;
import com.branotra.buyyer.presentation.ui.setting.presenters.SettingPresenter;
import com.branotra.buyyer.presentation.ui.setting.presenters.SettingPresenter_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of every app-level dependency. Each value is fetched and null-checked where it is used,
   * not cached here.
   */
  private final AppComponent appComponent;

  /**
   * Assigned once in initialize and kept for the component's lifetime.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case over the user repository on each call, so the launch and login
   * presenters each get their own.
   */
  private GetLoginUserInfoUseCase getGetLoginUserInfoUseCase() {
    return new GetLoginUserInfoUseCase(
        checkNotNull(
            appComponent.provideUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The factory only constructs the presenter. Its fields are filled afterwards by
   * injectLanuchPresenter.
   */
  private LanuchPresenter<LanuchActivity> getLanuchPresenterOfLanuchActivity() {
    return injectLanuchPresenter(LanuchPresenter_Factory.newInstance());
  }

  /**
   * Called separately for MainActivity, CommonActivity, CommonTransparentActivity and
   * GuideRegisterActivity, so each activity gets its own CommonPresenter with only its context
   * injected.
   */
  private CommonPresenter getCommonPresenter() {
    return injectCommonPresenter(CommonPresenter_Factory.newInstance());
  }

  private LoginPresenter<LoginActivity> getLoginPresenterOfLoginActivity() {
    return injectLoginPresenter(LoginPresenter_Factory.newInstance());
  }

  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(SettingPresenter_Factory.newInstance());
  }

  private void initialize(
      final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck memoizes the module's provider, so the module creates the Activity at most once
    // per component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each public inject method delegates to a private helper that returns the same instance it was
   * given.
   */
  @Override
  public void inject(LanuchActivity lanuchActivity) {
    injectLanuchActivity(lanuchActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SetttingActivity setttingActivity) {
    injectSetttingActivity(setttingActivity);
  }

  @Override
  public void inject(CommonActivity commonActivity) {
    injectCommonActivity(commonActivity);
  }

  @Override
  public void inject(CommonTransparentActivity commonTransparentActivity) {
    injectCommonTransparentActivity(commonTransparentActivity);
  }

  @Override
  public void inject(GuideRegisterActivity guideRegisterActivity) {
    injectGuideRegisterActivity(guideRegisterActivity);
  }

  /**
   * Fills fields from base class to subclass: first the base presenter context, then the user-info
   * fields, then the launch fields. The context is fetched twice, once for the base context and
   * once for the application field.
   */
  private LanuchPresenter<LanuchActivity> injectLanuchPresenter(
      LanuchPresenter<LanuchActivity> instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance,
        checkNotNull(
            appComponent.provideContext(),
            "Cannot return null from a non-@Nullable component method"));
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(
        instance, getGetLoginUserInfoUseCase());
    // Each storage field gets its own new SharePreferenceStorage, not shared with other presenters
    // or activities.
    UserInfoPresenter_MembersInjector.injectAccountSp(
        instance, new SharePreferenceStorage<>());
    // checkNotNull throws with this message when AppComponent returns null, so missing login info
    // fails at injection time.
    UserInfoPresenter_MembersInjector.injectAccount(
        instance,
        checkNotNull(
            appComponent.provideLoginUserInfo(),
            "Cannot return null from a non-@Nullable component method"));
    LanuchPresenter_MembersInjector.injectTokenStore(
        instance, new SharePreferenceStorage<>());
    LanuchPresenter_MembersInjector.injectApplication(
        instance,
        checkNotNull(
            appComponent.provideContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every inject call builds a new presenter, so injecting the same activity twice replaces the
   * first presenter.
   */
  private LanuchActivity injectLanuchActivity(LanuchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLanuchPresenterOfLanuchActivity());
    return instance;
  }

  private CommonPresenter injectCommonPresenter(CommonPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance,
        checkNotNull(
            appComponent.provideContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    return instance;
  }

  /**
   * Same base and user-info fields as the launch presenter, but without the token store and
   * application fields.
   */
  private LoginPresenter<LoginActivity> injectLoginPresenter(LoginPresenter<LoginActivity> instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance,
        checkNotNull(
            appComponent.provideContext(),
            "Cannot return null from a non-@Nullable component method"));
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(
        instance, getGetLoginUserInfoUseCase());
    UserInfoPresenter_MembersInjector.injectAccountSp(
        instance, new SharePreferenceStorage<>());
    UserInfoPresenter_MembersInjector.injectAccount(
        instance,
        checkNotNull(
            appComponent.provideLoginUserInfo(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenterOfLoginActivity());
    return instance;
  }

  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance,
        checkNotNull(
            appComponent.provideContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SetttingActivity injectSetttingActivity(SetttingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private CommonActivity injectCommonActivity(CommonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    return instance;
  }

  private CommonTransparentActivity injectCommonTransparentActivity(
      CommonTransparentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    return instance;
  }

  /**
   * Besides the shared CommonPresenter, receives the registration controller from AppComponent,
   * null-checked.
   */
  private GuideRegisterActivity injectGuideRegisterActivity(GuideRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommonPresenter());
    GuideRegisterActivity_MembersInjector.injectMControll(
        instance,
        checkNotNull(
            appComponent.provideRegisterController(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters reject null at once, and build rejects either one
   * left unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if its
      // setter was never called.
      checkBuilderRequirement(activityModule, ActivityModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
