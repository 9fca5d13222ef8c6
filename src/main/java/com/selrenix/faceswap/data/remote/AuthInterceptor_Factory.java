/*
 * Builds AuthInterceptor instances for Dagger from three providers. Each get call resolves the
 * local source and the dispatchers at once, but it hands the LoginService provider itself to the
 * constructor. The login service is therefore only obtained when the interceptor asks its provider
 * for it. A new interceptor is constructed on every get call.
 */
package com.selrenix.faceswap.data.remote;

import com.selrenix.faceswap.AppDispatchers;
import com.selrenix.faceswap.data.local.UserLocalSource;
import com.selrenix.faceswap.data.remote.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<UserLocalSource> userLocalSourceProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public AuthInterceptor_Factory(Provider<UserLocalSource> userLocalSourceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.userLocalSourceProvider = userLocalSourceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(userLocalSourceProvider.get(), loginServiceProvider, appDispatchersProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<UserLocalSource> userLocalSourceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new AuthInterceptor_Factory(userLocalSourceProvider, loginServiceProvider, appDispatchersProvider);
  }

  // Static entry point that constructs the interceptor directly. It is for callers that already
  // hold the local source and dispatchers as values rather than as providers.
  public static AuthInterceptor newInstance(UserLocalSource userLocalSource,
      Provider<LoginService> loginService, AppDispatchers appDispatchers) {
    return new AuthInterceptor(userLocalSource, loginService, appDispatchers);
  }
}
