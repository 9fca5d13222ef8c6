/*
 * Provides WorkService by passing the Retrofit from its provider to
 * DataModule.Companion.workService. get reads the provider on each call and goes through the
 * static method, which throws if the module returns null.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.WorkService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_WorkServiceFactory implements Factory<WorkService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_WorkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkService get() {
    return workService(retrofitProvider.get());
  }

  /**
   * A new factory per call; the provider is read only in get.
   */
  public static DataModule_Companion_WorkServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_WorkServiceFactory(retrofitProvider);
  }

  public static WorkService workService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.workService(retrofit));
  }
}
