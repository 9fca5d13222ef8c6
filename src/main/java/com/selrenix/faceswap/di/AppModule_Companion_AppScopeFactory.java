/*
 * Supplies a CoroutineScope to Dagger. Each get call resolves AppDispatchers from its provider and
 * passes it to AppModule.Companion.appScope, so whether calls share one scope depends on that
 * method.
 */
package com.selrenix.faceswap.di;

import com.selrenix.faceswap.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_AppScopeFactory implements Factory<CoroutineScope> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public AppModule_Companion_AppScopeFactory(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return appScope(appDispatchersProvider.get());
  }

  public static AppModule_Companion_AppScopeFactory create(
      Provider<AppDispatchers> appDispatchersProvider) {
    return new AppModule_Companion_AppScopeFactory(appDispatchersProvider);
  }

  public static CoroutineScope appScope(AppDispatchers appDispatchers) {
    // A null scope from the module method becomes a NullPointerException here rather than a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.appScope(appDispatchers));
  }
}
