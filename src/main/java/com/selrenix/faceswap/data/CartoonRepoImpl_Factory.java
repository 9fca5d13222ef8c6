/*
 * Dagger factory for CartoonRepoImpl, which needs app dispatchers and a CartoonService. The
 * providers are kept as fields. get resolves both on every call and passes them to newInstance, so
 * each call constructs a new repository. create builds the factory from providers.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.AppDispatchers;
import com.selrenix.faceswap.data.remote.service.CartoonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonRepoImpl_Factory implements Factory<CartoonRepoImpl> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CartoonService> cartoonServiceProvider;

  public CartoonRepoImpl_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<CartoonService> cartoonServiceProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.cartoonServiceProvider = cartoonServiceProvider;
  }

  @Override
  public CartoonRepoImpl get() {
    // Resolution follows constructor order: dispatchers, then cartoon service.
    return newInstance(appDispatchersProvider.get(), cartoonServiceProvider.get());
  }

  public static CartoonRepoImpl_Factory create(Provider<AppDispatchers> appDispatchersProvider,
      Provider<CartoonService> cartoonServiceProvider) {
    return new CartoonRepoImpl_Factory(appDispatchersProvider, cartoonServiceProvider);
  }

  public static CartoonRepoImpl newInstance(AppDispatchers appDispatchers,
      CartoonService cartoonService) {
    return new CartoonRepoImpl(appDispatchers, cartoonService);
  }
}
