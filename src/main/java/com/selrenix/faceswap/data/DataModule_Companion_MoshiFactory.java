/*
 * Supplies the Moshi instance from DataModule.Companion.moshi, throwing if it is null. The factory
 * has no state, so create always returns the one instance kept in its holder class.
 */
package com.selrenix.faceswap.data;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_MoshiFactory implements Factory<Moshi> {

  @Override
  public Moshi get() {
    return moshi();
  }

  public static DataModule_Companion_MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi moshi() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.moshi());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_MoshiFactory INSTANCE = new DataModule_Companion_MoshiFactory();
  }
}
