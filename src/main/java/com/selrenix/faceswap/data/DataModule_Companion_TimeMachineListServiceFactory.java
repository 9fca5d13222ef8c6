/*
 * Provides TimeMachineListService by passing the Retrofit from its provider to
 * DataModule.Companion.timeMachineListService. get reads the provider on each call and goes
 * through the static method, which throws on a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.TimeMachineListService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_TimeMachineListServiceFactory implements Factory<TimeMachineListService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_TimeMachineListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimeMachineListService get() {
    return timeMachineListService(retrofitProvider.get());
  }

  /**
   * A fresh factory per call, holding the provider until get reads it.
   */
  public static DataModule_Companion_TimeMachineListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_TimeMachineListServiceFactory(retrofitProvider);
  }

  public static TimeMachineListService timeMachineListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.timeMachineListService(retrofit));
  }
}
