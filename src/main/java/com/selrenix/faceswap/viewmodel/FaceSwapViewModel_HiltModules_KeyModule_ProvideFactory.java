/*
 * Supplies the FaceSwapViewModel key string as a Dagger Factory. A single stateless instance
 * serves every request for it.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceSwapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaceSwapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so get() always yields
    // the key string.
    return Preconditions.checkNotNullFromProvides(FaceSwapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first reads it, and class initialization happens
   * only once.
   */
  private static final class InstanceHolder {
    private static final FaceSwapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceSwapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
