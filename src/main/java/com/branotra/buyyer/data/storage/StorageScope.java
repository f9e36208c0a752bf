/*
 * Class-level annotation that SharePreferenceStorage reads through reflection to choose a key
 * scope. Writing it with no value means USER scope.
 */
package com.branotra.buyyer.data.storage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is required, because the scope is read with getAnnotation while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface StorageScope {
    /***
     * 0 设备 1 用户维度 2 商户维度
     */
    @StorageScopeType int value() default StorageScopeType.USER;
}
