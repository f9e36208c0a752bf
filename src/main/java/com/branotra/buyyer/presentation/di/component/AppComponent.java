/*
 * Singleton Dagger component built from AppModule. It exposes the app-level objects: the context,
 * repositories, network service, logged-in user info, preference helper and registration
 * controller. Dependent components such as ActivityComponent can only inject what is listed here,
 * so a new shared dependency must be added here to reach them.
 */
package com.branotra.buyyer.presentation.di.component;

import android.content.Context;

import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.repositry.IAdsRepository;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;
import com.branotra.buyyer.domain.repositry.IMessageRepository;
import com.branotra.buyyer.domain.repositry.IOrderRepository;
import com.branotra.buyyer.domain.repositry.IUserRepository;
import com.branotra.buyyer.presentation.di.module.AppModule;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;

import dagger.Component;

import javax.inject.Singleton;

import snrd.com.common.domain.repositry.download.IDownloadRepository;
import snrd.com.common.presentation.util.SharePreferenceUtil;

/**
 * description :  app全局注入
 * **************************************************************************************************
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    Context provideContext();
    IUserRepository provideUserRepository();
    IMessageRepository provideMessageRepository();
    IAdsRepository provideAdsRepository();
    IDownloadRepository provideDownloadRepository();
    IOrderRepository provideOrderRepository();
    IAuthorRepository provideAuthorRepository();
    ISNRDService provideSNRDService();
    // Injected into the launch and login presenters. DaggerActivityComponent rejects a null value
    // with an exception.
    LoginUserInfoResp provideLoginUserInfo();
    SharePreferenceUtil provideSharePreferenceUtil();
    // Fills GuideRegisterActivity's controller field and must not return null.
    GuideRegisterController provideRegisterController();
}
