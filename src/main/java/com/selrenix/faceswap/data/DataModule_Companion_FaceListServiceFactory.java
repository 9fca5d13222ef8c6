/*
 * Provides FaceListService to the Dagger graph by handing the Retrofit from its provider to
 * DataModule.Companion.faceListService. get reads the provider on each call and goes through the
 * static method, which throws if the module returns null.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.FaceListService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_FaceListServiceFactory implements Factory<FaceListService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_FaceListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaceListService get() {
    return faceListService(retrofitProvider.get());
  }

  /**
   * Each call makes a new factory, and the provider stays unread until get runs.
   */
  public static DataModule_Companion_FaceListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_FaceListServiceFactory(retrofitProvider);
  }

  public static FaceListService faceListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.faceListService(retrofit));
  }
}
