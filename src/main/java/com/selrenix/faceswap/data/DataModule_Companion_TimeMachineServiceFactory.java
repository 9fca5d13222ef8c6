/*
 * Provides TimeMachineService by handing the Retrofit from its provider to
 * DataModule.Companion.timeMachineService. Each get reads the provider again and goes through the
 * static method, which throws if the module returns null.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.TimeMachineService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_TimeMachineServiceFactory implements Factory<TimeMachineService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_TimeMachineServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimeMachineService get() {
    return timeMachineService(retrofitProvider.get());
  }

  /**
   * Returns a new factory each time; the provider is read only when get runs.
   */
  public static DataModule_Companion_TimeMachineServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_TimeMachineServiceFactory(retrofitProvider);
  }

  public static TimeMachineService timeMachineService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.timeMachineService(retrofit));
  }
}
