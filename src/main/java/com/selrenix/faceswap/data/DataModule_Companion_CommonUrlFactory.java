/*
 * Supplies the base URL string from DataModule.Companion.commonUrl to the Dagger graph, throwing
 * if it is null. The factory keeps no state, so create always returns one shared instance held in
 * a nested holder class.
 */
package com.selrenix.faceswap.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_CommonUrlFactory implements Factory<String> {

  @Override
  public String get() {
    return commonUrl();
  }

  public static DataModule_Companion_CommonUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String commonUrl() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.commonUrl());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_CommonUrlFactory INSTANCE = new DataModule_Companion_CommonUrlFactory();
  }
}
