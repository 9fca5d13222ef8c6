/*
 * Provides PhotoListService by handing the Retrofit from its provider to
 * DataModule.Companion.photoListService. Each get reads the provider again and goes through the
 * static method, which rejects a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.PhotoListService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_PhotoListServiceFactory implements Factory<PhotoListService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_PhotoListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoListService get() {
    return photoListService(retrofitProvider.get());
  }

  /**
   * Returns a new factory each time; the provider is kept and read only in get.
   */
  public static DataModule_Companion_PhotoListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_PhotoListServiceFactory(retrofitProvider);
  }

  public static PhotoListService photoListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.photoListService(retrofit));
  }
}
