/*
 * Provides LoginService by passing the Retrofit from its provider to
 * DataModule.Companion.loginService. get reads the provider each time and goes through the static
 * method, which throws if the module returns null.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.LoginService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_LoginServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_LoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return loginService(retrofitProvider.get());
  }

  /**
   * A new factory per call; the provider is read only when get runs.
   */
  public static DataModule_Companion_LoginServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_LoginServiceFactory(retrofitProvider);
  }

  public static LoginService loginService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.loginService(retrofit));
  }
}
