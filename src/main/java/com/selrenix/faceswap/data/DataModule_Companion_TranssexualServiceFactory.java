/*
 * Provides TranssexualService by handing the Retrofit from its provider to
 * DataModule.Companion.transsexualService. Each get reads the provider again and goes through the
 * static method, which throws on a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.TranssexualService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_TranssexualServiceFactory implements Factory<TranssexualService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_TranssexualServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranssexualService get() {
    return transsexualService(retrofitProvider.get());
  }

  /**
   * Returns a fresh factory each time, holding the provider until get reads it.
   */
  public static DataModule_Companion_TranssexualServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_TranssexualServiceFactory(retrofitProvider);
  }

  public static TranssexualService transsexualService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.transsexualService(retrofit));
  }
}
