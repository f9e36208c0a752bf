/*
 * Dagger factory for SharePreferenceStorage in which each get or newInstance builds a new storage
 * object. create returns one shared, stateless raw-typed instance cast to whatever T the caller
 * asks for.
 */
package com.branotra.buyyer.data.storage;

import dagger.internal.Factory;

public final class SharePreferenceStorage_Factory<T> implements Factory<SharePreferenceStorage<T>> {
  private static final SharePreferenceStorage_Factory INSTANCE = new SharePreferenceStorage_Factory();

  @Override
  public SharePreferenceStorage<T> get() {
    return new SharePreferenceStorage<T>();
  }

  public static <T> SharePreferenceStorage_Factory<T> create() {
    return INSTANCE;
  }

  public static <T> SharePreferenceStorage<T> newInstance() {
    return new SharePreferenceStorage<T>();
  }
}
