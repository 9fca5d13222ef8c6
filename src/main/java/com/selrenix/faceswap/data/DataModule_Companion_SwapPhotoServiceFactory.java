/*
 * Provides SwapPhotoService by handing the Retrofit from its provider to
 * DataModule.Companion.swapPhotoService. Each get reads the provider again and goes through the
 * static method, which rejects a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.SwapPhotoService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_SwapPhotoServiceFactory implements Factory<SwapPhotoService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_SwapPhotoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwapPhotoService get() {
    return swapPhotoService(retrofitProvider.get());
  }

  /**
   * Returns a new factory each time; the provider is kept and read only in get.
   */
  public static DataModule_Companion_SwapPhotoServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_SwapPhotoServiceFactory(retrofitProvider);
  }

  public static SwapPhotoService swapPhotoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.swapPhotoService(retrofit));
  }
}
