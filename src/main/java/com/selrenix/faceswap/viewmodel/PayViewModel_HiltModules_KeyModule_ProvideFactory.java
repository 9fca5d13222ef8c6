/*
 * Exposes PayViewModel_HiltModules.KeyModule.provide() as a Factory<String>, and
 * checkNotNullFromProvides throws on null. The factory has no fields, so create() returns the one
 * instance that InstanceHolder builds lazily.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
