/*
 * Wraps Mine2ViewModel_HiltModules.KeyModule.provide() as a Factory<String>, and
 * checkNotNullFromProvides throws on null. The factory holds no fields, so create() always returns
 * the one instance built lazily in InstanceHolder.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Mine2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Mine2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Mine2ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final Mine2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Mine2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
