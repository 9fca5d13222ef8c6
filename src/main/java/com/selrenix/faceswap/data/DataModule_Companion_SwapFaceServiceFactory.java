/*
 * Provides SwapFaceService by passing the Retrofit from its provider to
 * DataModule.Companion.swapFaceService. get reads the provider each time and goes through the
 * static method, which throws if the module returns null.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.SwapFaceService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_SwapFaceServiceFactory implements Factory<SwapFaceService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_SwapFaceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwapFaceService get() {
    return swapFaceService(retrofitProvider.get());
  }

  /**
   * A new factory per call; the provider stays unread until get runs.
   */
  public static DataModule_Companion_SwapFaceServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_SwapFaceServiceFactory(retrofitProvider);
  }

  public static SwapFaceService swapFaceService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.swapFaceService(retrofit));
  }
}
