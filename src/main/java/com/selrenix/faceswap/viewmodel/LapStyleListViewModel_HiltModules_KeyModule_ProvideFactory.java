/*
 * Supplies the string key from LapStyleListViewModel_HiltModules.KeyModule and rejects a null
 * result through checkNotNullFromProvides. Instances hold no state, so create() hands out one
 * shared instance, and get() just delegates to the static provide().
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LapStyleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LapStyleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LapStyleListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LapStyleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LapStyleListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
