/*
 * Dagger factory for AppConfigRepoImpl. It holds one AppDispatchers provider. Each get call pulls
 * a dispatcher from that provider and passes it to newInstance, which constructs a new
 * AppConfigRepoImpl. create wraps a provider in the factory.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.AppDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepoImpl_Factory implements Factory<AppConfigRepoImpl> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public AppConfigRepoImpl_Factory(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public AppConfigRepoImpl get() {
    return newInstance(appDispatchersProvider.get());
  }

  public static AppConfigRepoImpl_Factory create(Provider<AppDispatchers> appDispatchersProvider) {
    return new AppConfigRepoImpl_Factory(appDispatchersProvider);
  }

  public static AppConfigRepoImpl newInstance(AppDispatchers appDispatchers) {
    return new AppConfigRepoImpl(appDispatchers);
  }
}
