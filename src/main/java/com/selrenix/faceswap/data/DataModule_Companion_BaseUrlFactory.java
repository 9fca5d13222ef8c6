/*
 * Supplies the base URL string from DataModule.Companion.baseUrl with a null check. The factory
 * has no dependencies, so create returns one shared instance. InstanceHolder creates that instance
 * the first time it is accessed.
 */
package com.selrenix.faceswap.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_BaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return baseUrl();
  }

  public static DataModule_Companion_BaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String baseUrl() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.baseUrl());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_BaseUrlFactory INSTANCE = new DataModule_Companion_BaseUrlFactory();
  }
}
