/*
 * Stateless factory shared through one static instance; get and newInstance each build a fresh
 * InputCheckResult whose result is false and whose error is unset.
 */
package com.branotra.buyyer.presentation.model;

import dagger.internal.Factory;

public final class InputCheckResult_Factory implements Factory<InputCheckResult> {
  private static final InputCheckResult_Factory INSTANCE = new InputCheckResult_Factory();

  @Override
  public InputCheckResult get() {
    return new InputCheckResult();
  }

  public static InputCheckResult_Factory create() {
    return INSTANCE;
  }

  public static InputCheckResult newInstance() {
    return new InputCheckResult();
  }
}
