/*
 * Dagger factory that creates the BannerService through DataModule.Companion.bannerService from a
 * Retrofit instance. get resolves the Retrofit provider and delegates to the static bannerService
 * method, which also checks the result for null.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.BannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_Companion_BannerServiceFactory implements Factory<BannerService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_BannerServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerService get() {
    return bannerService(retrofitProvider.get());
  }

  public static DataModule_Companion_BannerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_BannerServiceFactory(retrofitProvider);
  }

  public static BannerService bannerService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of injecting
    // a null service.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.bannerService(retrofit));
  }
}
