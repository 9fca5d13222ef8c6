/*
 * Provides LapStyleListService by passing the Retrofit from its provider to
 * DataModule.Companion.lapStyleListService. get reads the provider on each call and goes through
 * the static method, which throws on a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.LapStyleListService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_LapStyleListServiceFactory implements Factory<LapStyleListService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_LapStyleListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LapStyleListService get() {
    return lapStyleListService(retrofitProvider.get());
  }

  /**
   * Returns a new factory each time; the provider is kept and read only when get is called.
   */
  public static DataModule_Companion_LapStyleListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_LapStyleListServiceFactory(retrofitProvider);
  }

  public static LapStyleListService lapStyleListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.lapStyleListService(retrofit));
  }
}
