/*
 * Provides GpuTaskService by passing the Retrofit from its provider to
 * DataModule.Companion.gpuTaskService. Each get reads the provider again and routes through the
 * static method, which rejects a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.GpuTaskService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_GpuTaskServiceFactory implements Factory<GpuTaskService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_GpuTaskServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GpuTaskService get() {
    return gpuTaskService(retrofitProvider.get());
  }

  /**
   * A new factory per call; the provider stays unread until get runs.
   */
  public static DataModule_Companion_GpuTaskServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_GpuTaskServiceFactory(retrofitProvider);
  }

  public static GpuTaskService gpuTaskService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.gpuTaskService(retrofit));
  }
}
