/*
 * Dagger factory for the OkHttpClient, combining an AuthInterceptor with an
 * HttpLoggingInterceptor. get resolves both providers on each call and passes them to the static
 * client method. That method delegates to DataModule.Companion.client, where any interceptor
 * ordering and client configuration happen, and rejects a null result. create builds the factory
 * from the two providers.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_Companion_ClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public DataModule_Companion_ClientFactory(Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The auth interceptor is resolved before the logging interceptor, matching the module
    // method's parameter order.
    return client(authInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static DataModule_Companion_ClientFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new DataModule_Companion_ClientFactory(authInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient client(AuthInterceptor authInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws here, so code that
    // receives the client never sees null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.client(authInterceptor, httpLoggingInterceptor));
  }
}
