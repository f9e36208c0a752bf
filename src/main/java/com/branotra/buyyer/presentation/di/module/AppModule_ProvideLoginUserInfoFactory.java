/*
 * Supplies the logged-in user's LoginUserInfoResp: get() fetches the preference storage for that
 * type from its provider and lets AppModule.provideLoginUserInfo load the stored object. The
 * module substitutes an empty object when storage yields null, so the non-null check below passes
 * for that case.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginUserInfoFactory implements Factory<LoginUserInfoResp> {
    private final AppModule module;
    private final Provider<SharePreferenceStorage<LoginUserInfoResp>> mLoginUserInfoProvider;


    public AppModule_ProvideLoginUserInfoFactory(AppModule module, Provider<SharePreferenceStorage<LoginUserInfoResp>> mLoginUserInfoProvider) {

        this.module = module;
        this.mLoginUserInfoProvider = mLoginUserInfoProvider;
    }

    @Override
    public LoginUserInfoResp get() {
        // This method keeps no copy, so each call reads storage again through the module.
        return provideLoginUserInfo(module, mLoginUserInfoProvider.get());
    }

    public static AppModule_ProvideLoginUserInfoFactory create(AppModule module, Provider<SharePreferenceStorage<LoginUserInfoResp>> mLoginUserInfoProvider) {

        return new AppModule_ProvideLoginUserInfoFactory(module, mLoginUserInfoProvider);
    }

    public static LoginUserInfoResp provideLoginUserInfo(AppModule instance, SharePreferenceStorage<LoginUserInfoResp> mLoginUserInfo) {


        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideLoginUserInfo(mLoginUserInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
