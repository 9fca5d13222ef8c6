/*
 * Supplies AppDispatchersImpl objects. create returns one shared factory held in a lazily loaded
 * holder class, while get and newInstance each build a new AppDispatchersImpl.
 */
package com.selrenix.faceswap;

import dagger.internal.Factory;

public final class AppDispatchersImpl_Factory implements Factory<AppDispatchersImpl> {
  @Override
  public AppDispatchersImpl get() {
    return newInstance();
  }

  public static AppDispatchersImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchersImpl newInstance() {
    return new AppDispatchersImpl();
  }

  private static final class InstanceHolder {
    private static final AppDispatchersImpl_Factory INSTANCE = new AppDispatchersImpl_Factory();
  }
}
