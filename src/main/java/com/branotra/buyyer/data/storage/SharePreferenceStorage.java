/*
 * Stores objects as JSON strings in shared preferences, under keys made of a scope prefix plus an
 * explicit key or the class's canonical name. The scope comes from a StorageScope annotation on
 * the class and defaults to SHOP when the annotation is absent. Only USER scope adds a prefix,
 * which is the logged-in user's customer id; every other scope uses an empty prefix. get, save and
 * clean all build the key through tag(account(cls), cls, key), so the same class and key always
 * reach the same entry. JSON failures are reported through LogReport and swallowed, and in that
 * case get returns null.
 */
package com.branotra.buyyer.data.storage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;

import javax.inject.Inject;

import snrd.com.common.data.logger.LogReport;
import snrd.com.common.data.util.GsonUtil;
import snrd.com.common.data.util.StringUtil;
import snrd.com.common.presentation.util.SharePreferenceUtil;

public class SharePreferenceStorage<T> {
    SharePreferenceUtil mSharePreferenceUtil;
    int mStorageScopeType=StorageScopeType.UNKNOW;
    @Inject
    public SharePreferenceStorage() {
        // The util is taken from the app component, so App must be set up before this is
        // constructed.
        mSharePreferenceUtil=App.getInstance().getAppComponent().provideSharePreferenceUtil();
    }
    public static String tag(LoginUserInfoResp user, Class cls,String key){
        String scopIdkey=getTagScopId(user,cls);
        if(TextUtils.isEmpty(key)){
            return scopIdkey+cls.getCanonicalName();
        }else{
            return scopIdkey+key;
        }
    }
    public static String tag(LoginUserInfoResp user, Class cls){
       return  tag(user,cls,null);
    }
    private static String getTagScopId(LoginUserInfoResp user, Class cls) {
        int type=getStorageScopeType(cls);
        if(user!=null){
            if(type==StorageScopeType.USER){
                return StringUtil.getNoNull(user.getCustomerId());
            }
        }
        return "";
    }

    private static int getStorageScopeType(Class cls) {
        StorageScope scope=(StorageScope)cls.getAnnotation(StorageScope.class);
        if(scope!=null){
            return scope.value();
        }
        // Unannotated classes count as SHOP scope, which gives them an empty prefix.
        return StorageScopeType.SHOP;
    }

    public T get(Class<T> cls){
      return get(cls,null);
    }

    public  T get(Class<T> cls,@NonNull  String key){
        // A null key still works despite @NonNull, because tag falls back to the class's canonical
        // name.
        String objStr=mSharePreferenceUtil.get(tag(account(cls),cls,key));
        if(TextUtils.isEmpty(objStr)){
            return null;
        }
        try {
            // Malformed stored JSON is logged and treated like a missing entry.
            return GsonUtil.fromJson(objStr, cls);
        }catch (Throwable e){
            LogReport.report("SharePreferenceStorage Parse Exception "+objStr,e);
        }
        return null;
    }

    public  void save(T obj){
        // The runtime class is used, so a subclass instance is stored under the subclass name and
        // must be read back with that class.
        Class cls=obj.getClass();
        // the scope prefix is added by save(obj, key), so only the class name is passed here
        save(obj,cls.getCanonicalName());
    }
    public  void save(T obj,@NonNull  String key){
          try {
              // A null obj fails on this call inside the try, so it is logged rather than thrown.
              Class cls=obj.getClass();
              mSharePreferenceUtil.save(tag(account(cls),cls,key), GsonUtil.toJson(obj));
          }catch (Throwable e){
              LogReport.report("SharePreferenceStorage from Exception "+key,e);
         }
    }

    public void clean(Class cls, String key){
        mSharePreferenceUtil.clean(tag(account(cls),cls,key));
    }
    public void clean(Class cls){
        clean(cls,null);
    }

    /**
     * Returns the current login for USER and SHOP scope and null for DEVICE. LoginUserInfoResp
     * itself always gets null, so its own key never depends on the login it stores.
     */
    private  LoginUserInfoResp  account(Class cls){
        if(cls.equals(LoginUserInfoResp.class)){
            return null;
        }
        int type= getStorageScopeType(cls);
        if(type==StorageScopeType.USER||type==StorageScopeType.SHOP){
            return App.getInstance().getAppComponent().provideLoginUserInfo();
        }
        return null;
    }
}
