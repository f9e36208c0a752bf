/*
 * Dagger module that wires the app-wide object graph from one Application instance: it exposes
 * that instance as the Context, builds shared helpers from it, unwraps the network service
 * interface from SNRDService, restores the saved login info and binds each repository interface to
 * its concrete class. Every provider is marked @Singleton, so within one singleton component each
 * is called at most once and its result is reused.
 */
package com.branotra.buyyer.presentation.di.module;

import android.app.Application;
import android.content.Context;

import com.branotra.buyyer.data.repository.AdsRepository;
import com.branotra.buyyer.data.repository.AuthorRepository;
import com.branotra.buyyer.data.repository.MessageRepository;
import com.branotra.buyyer.data.repository.OrderRepository;
import com.branotra.buyyer.data.repository.UserRepository;
import com.branotra.buyyer.data.repository.download.DownloadRepository;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.data.service.snrd.SNRDService;
import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.repositry.IAdsRepository;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;
import com.branotra.buyyer.domain.repositry.IMessageRepository;
import com.branotra.buyyer.domain.repositry.IOrderRepository;
import com.branotra.buyyer.domain.repositry.IUserRepository;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import snrd.com.common.domain.repositry.download.IDownloadRepository;
import snrd.com.common.presentation.util.SharePreferenceUtil;

@Module
public class AppModule {

    /**
     * Held for the module's lifetime and handed out as Context, so anything built from it is tied
     * to the application rather than to a screen.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }


    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    //注册状态管理容器
    @Provides
    @Singleton
    GuideRegisterController provideRegisterController() {
        return new GuideRegisterController();
    }

    @Provides
    @Singleton
    ISNRDService provideSNRDService(SNRDService service) {
        // Only the interface returned by getSNRDService enters the graph; the SNRDService wrapper
        // is used just to obtain it.
        return service.getSNRDService();
    }

    @Provides
    @Singleton
    SharePreferenceUtil provideSharePreferenceUtil(Context context) {
        return new SharePreferenceUtil(context);
    }

    @Provides
    @Singleton
    LoginUserInfoResp provideLoginUserInfo(SharePreferenceStorage<LoginUserInfoResp> mLoginUserInfo) {
        LoginUserInfoResp userInfo = mLoginUserInfo.get(LoginUserInfoResp.class);
        // A missing stored value is replaced by an empty LoginUserInfoResp, because a null here
        // would make the factory's non-null check throw.
        if (userInfo == null) {
            userInfo = new LoginUserInfoResp();
        }
        return userInfo;
    }

    @Provides
    @Singleton
    IAdsRepository provideAdsRepository(AdsRepository adsRepository) {
        // Binds the interface to the injected concrete repository; the other repository providers
        // below follow the same pattern.
        return adsRepository;
    }

    @Provides
    @Singleton
    IAuthorRepository provideAuthorRepository(AuthorRepository authorRepository) {
        return authorRepository;
    }

    @Provides
    @Singleton
    IUserRepository provideUserRepository(UserRepository userRepository) {
        return userRepository;
    }

    @Provides
    @Singleton
    IMessageRepository provideMessageRepository(MessageRepository messageRepository) {
        return messageRepository;
    }

    @Provides
    @Singleton
    IOrderRepository provideOrderRepository(OrderRepository orderRepository) {
        return orderRepository;
    }

    @Provides
    @Singleton
    IDownloadRepository provideDownloadRepository(DownloadRepository downloadRepository) {
        return downloadRepository;
    }

}
