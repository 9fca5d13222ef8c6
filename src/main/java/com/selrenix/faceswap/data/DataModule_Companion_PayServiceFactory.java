/*
 * Provides PayService by passing the Retrofit from its provider to
 * DataModule.Companion.payService. get reads the provider each time and goes through the static
 * method, which throws on a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.PayService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_PayServiceFactory implements Factory<PayService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_PayServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayService get() {
    return payService(retrofitProvider.get());
  }

  /**
   * A fresh factory per call, holding the provider until get reads it.
   */
  public static DataModule_Companion_PayServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_PayServiceFactory(retrofitProvider);
  }

  public static PayService payService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.payService(retrofit));
  }
}
