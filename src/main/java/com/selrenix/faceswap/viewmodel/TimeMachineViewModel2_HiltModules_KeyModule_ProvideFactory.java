/*
 * Supplies KeyModule's TimeMachineViewModel2 key to Dagger as a Factory; get and the static
 * provide both return that string, and checkNotNullFromProvides throws if the module returned
 * null.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeMachineViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeMachineViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeMachineViewModel2_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared, stateless instance, created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final TimeMachineViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeMachineViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
