/*
 * Provides OldColorService by passing the Retrofit from its provider to
 * DataModule.Companion.oldColorService. get reads the provider each time and goes through the
 * static method, which rejects a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.OldColorService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_OldColorServiceFactory implements Factory<OldColorService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_OldColorServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OldColorService get() {
    return oldColorService(retrofitProvider.get());
  }

  /**
   * A new factory per call; the provider stays unread until get runs.
   */
  public static DataModule_Companion_OldColorServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_OldColorServiceFactory(retrofitProvider);
  }

  public static OldColorService oldColorService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.oldColorService(retrofit));
  }
}
