/*
 * Supplies KeyModule's TranssexualListViewModel key to Dagger as a Factory; get and the static
 * provide both return that string, and checkNotNullFromProvides throws if the module returned
 * null.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranssexualListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TranssexualListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TranssexualListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared, stateless instance, created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final TranssexualListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranssexualListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
