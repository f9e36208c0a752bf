/*
 * Supplies GuideRegisterController by calling AppModule.provideRegisterController, which needs no
 * inputs, so the factory holds only the module.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRegisterControllerFactory implements Factory<GuideRegisterController> {
  private final AppModule module;

  public AppModule_ProvideRegisterControllerFactory(AppModule module) {

    this.module = module;
  }

  @Override
  public GuideRegisterController get() {
    // Each call reaches the module, which constructs a new controller; single-instance reuse is
    // not done here.
    return provideRegisterController(module);
  }

  public static AppModule_ProvideRegisterControllerFactory create(AppModule module) {

    return new AppModule_ProvideRegisterControllerFactory(module);
  }

  public static GuideRegisterController provideRegisterController(AppModule instance) {


    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideRegisterController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
