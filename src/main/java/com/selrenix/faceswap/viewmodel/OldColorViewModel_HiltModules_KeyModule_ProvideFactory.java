/*
 * Presents OldColorViewModel_HiltModules.KeyModule.provide() as a Factory<String>, and
 * checkNotNullFromProvides throws if it returns null. The factory carries no state, so create()
 * returns a single instance that InstanceHolder builds lazily on first access.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldColorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldColorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OldColorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OldColorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldColorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
