/*
 * Dagger factory that creates the CartoonService through DataModule.Companion.cartoonService from
 * a Retrofit instance. get resolves the Retrofit provider on each call and delegates to the static
 * cartoonService method.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.CartoonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_Companion_CartoonServiceFactory implements Factory<CartoonService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_CartoonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartoonService get() {
    return cartoonService(retrofitProvider.get());
  }

  public static DataModule_Companion_CartoonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_CartoonServiceFactory(retrofitProvider);
  }

  public static CartoonService cartoonService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of injecting
    // a null service.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.cartoonService(retrofit));
  }
}
