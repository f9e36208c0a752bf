/*
 * Integer scope codes that IntDef checks only at compile time, since retention is SOURCE. In
 * SharePreferenceStorage only USER changes the stored key.
 */
package com.branotra.buyyer.data.storage;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({StorageScopeType.DEVICE, StorageScopeType.USER, StorageScopeType.SHOP,StorageScopeType.UNKNOW})
public @interface StorageScopeType {
    // -1 marks a scope that has not been set; no other code here reads this value.
    int UNKNOW=-1;
    int DEVICE = 0;
    int USER = 1;
    int SHOP = 2;

}
