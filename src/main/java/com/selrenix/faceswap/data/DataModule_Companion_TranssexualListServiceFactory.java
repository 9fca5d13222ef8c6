/*
 * Provides TranssexualListService by passing the Retrofit from its provider to
 * DataModule.Companion.transsexualListService. get reads the provider each time and goes through
 * the static method, which rejects a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.TranssexualListService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_TranssexualListServiceFactory implements Factory<TranssexualListService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_TranssexualListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranssexualListService get() {
    return transsexualListService(retrofitProvider.get());
  }

  /**
   * A new factory per call; the provider is kept unread until get is called.
   */
  public static DataModule_Companion_TranssexualListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_TranssexualListServiceFactory(retrofitProvider);
  }

  public static TranssexualListService transsexualListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.transsexualListService(retrofit));
  }
}
