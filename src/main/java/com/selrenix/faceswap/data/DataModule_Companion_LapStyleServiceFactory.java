/*
 * Provides LapStyleService by handing the Retrofit from its provider to
 * DataModule.Companion.lapStyleService. Each get reads the provider again and routes through the
 * static method, which rejects a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.LapStyleService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_LapStyleServiceFactory implements Factory<LapStyleService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_LapStyleServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LapStyleService get() {
    return lapStyleService(retrofitProvider.get());
  }

  /**
   * A fresh factory per call, holding the provider until get reads it.
   */
  public static DataModule_Companion_LapStyleServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_LapStyleServiceFactory(retrofitProvider);
  }

  public static LapStyleService lapStyleService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.lapStyleService(retrofit));
  }
}
