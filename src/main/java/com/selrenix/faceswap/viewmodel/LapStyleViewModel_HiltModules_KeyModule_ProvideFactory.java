/*
 * Exposes LapStyleViewModel_HiltModules.KeyModule.provide() as a Factory<String>, and
 * checkNotNullFromProvides throws if that method yields null. The factory is stateless, so
 * create() returns the single instance that InstanceHolder builds lazily on first use.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LapStyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LapStyleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LapStyleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LapStyleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LapStyleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
