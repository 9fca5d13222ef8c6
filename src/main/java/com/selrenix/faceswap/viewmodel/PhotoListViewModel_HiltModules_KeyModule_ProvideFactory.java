/*
 * Supplies KeyModule's PhotoListViewModel key string to Dagger as a Factory; get and the static
 * provide both return it, and checkNotNullFromProvides throws if the module returned null.
 */
package com.selrenix.faceswap.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared, stateless instance, built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PhotoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
