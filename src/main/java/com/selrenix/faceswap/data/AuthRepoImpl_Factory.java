/*
 * Dagger factory for AuthRepoImpl, which needs a local user source, app dispatchers, the login
 * service and an application coroutine scope. The four providers are stored at construction and
 * read only in get, which takes one value from each and passes them to newInstance in constructor
 * order. create is the static way to build the factory from providers.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.AppDispatchers;
import com.selrenix.faceswap.data.local.UserLocalSource;
import com.selrenix.faceswap.data.remote.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AuthRepoImpl_Factory implements Factory<AuthRepoImpl> {
  private final Provider<UserLocalSource> userLocalSourceProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AuthRepoImpl_Factory(Provider<UserLocalSource> userLocalSourceProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<LoginService> loginServiceProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.userLocalSourceProvider = userLocalSourceProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AuthRepoImpl get() {
    // On each get call, the providers are resolved in this order: user source, dispatchers, login
    // service, scope. Each call constructs a new AuthRepoImpl holding whatever those providers
    // return.
    return newInstance(userLocalSourceProvider.get(), appDispatchersProvider.get(), loginServiceProvider.get(), appScopeProvider.get());
  }

  public static AuthRepoImpl_Factory create(Provider<UserLocalSource> userLocalSourceProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<LoginService> loginServiceProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new AuthRepoImpl_Factory(userLocalSourceProvider, appDispatchersProvider, loginServiceProvider, appScopeProvider);
  }

  /**
   * Takes ready-made values, so its parameter order must keep matching the AuthRepoImpl
   * constructor.
   */
  public static AuthRepoImpl newInstance(UserLocalSource userLocalSource,
      AppDispatchers appDispatchers, LoginService loginService, CoroutineScope appScope) {
    return new AuthRepoImpl(userLocalSource, appDispatchers, loginService, appScope);
  }
}
