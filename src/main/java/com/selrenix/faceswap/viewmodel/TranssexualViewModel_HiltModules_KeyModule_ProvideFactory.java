/*
 * Dagger Factory of String for the key that TranssexualViewModel_HiltModules.KeyModule.provide
 * returns. The key is checked non-null before it is returned, and a single instance serves all
 * callers.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranssexualViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TranssexualViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TranssexualViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized by the JVM only when create first runs, which gives a lazy single
   * instance with no locking.
   */
  private static final class InstanceHolder {
    private static final TranssexualViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranssexualViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
