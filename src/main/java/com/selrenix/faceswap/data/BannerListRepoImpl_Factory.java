/*
 * Dagger factory for BannerListRepoImpl, built from app dispatchers and a BannerService. get
 * resolves both providers on every call and passes the results to newInstance, so each call
 * constructs a new repository. create builds the factory from the two providers.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.AppDispatchers;
import com.selrenix.faceswap.data.remote.service.BannerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerListRepoImpl_Factory implements Factory<BannerListRepoImpl> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BannerService> serviceProvider;

  public BannerListRepoImpl_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<BannerService> serviceProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BannerListRepoImpl get() {
    // Dispatchers are resolved first, then the service, matching the constructor's parameter
    // order.
    return newInstance(appDispatchersProvider.get(), serviceProvider.get());
  }

  public static BannerListRepoImpl_Factory create(Provider<AppDispatchers> appDispatchersProvider,
      Provider<BannerService> serviceProvider) {
    return new BannerListRepoImpl_Factory(appDispatchersProvider, serviceProvider);
  }

  public static BannerListRepoImpl newInstance(AppDispatchers appDispatchers,
      BannerService service) {
    return new BannerListRepoImpl(appDispatchers, service);
  }
}
