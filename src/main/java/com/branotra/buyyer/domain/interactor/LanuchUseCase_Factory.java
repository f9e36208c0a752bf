/*
 * Dagger factory for LanuchUseCase, which takes no dependencies. create returns one shared
 * factory, while get and newInstance each build a new use case.
 */
package com.branotra.buyyer.domain.interactor;

import dagger.internal.Factory;

public final class LanuchUseCase_Factory implements Factory<LanuchUseCase> {
  private static final LanuchUseCase_Factory INSTANCE = new LanuchUseCase_Factory();

  @Override
  public LanuchUseCase get() {
    return new LanuchUseCase();
  }

  public static LanuchUseCase_Factory create() {
    return INSTANCE;
  }

  public static LanuchUseCase newInstance() {
    return new LanuchUseCase();
  }
}
