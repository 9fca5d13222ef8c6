/*
 * Supplies PayDialogActivity's appDispatchers field. The provider passed to create or the
 * constructor is kept. Each injectMembers call draws a value from it then, not earlier, and routes
 * it through the static injectAppDispatchers, which other callers can also use to set the field
 * with a value of their own.
 */
package com.selrenix.faceswap.ui;

import com.selrenix.faceswap.AppDispatchers;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PayDialogActivity_MembersInjector implements MembersInjector<PayDialogActivity> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public PayDialogActivity_MembersInjector(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  public static MembersInjector<PayDialogActivity> create(Provider<AppDispatchers> appDispatchersProvider) {
    return new PayDialogActivity_MembersInjector(appDispatchersProvider);
  }

  @Override
  public void injectMembers(PayDialogActivity instance) {
    injectAppDispatchers(instance, appDispatchersProvider.get());
  }

  @InjectedFieldSignature("com.selrenix.faceswap.ui.PayDialogActivity.appDispatchers")
  public static void injectAppDispatchers(PayDialogActivity instance, AppDispatchers appDispatchers) {
    // This direct store from another class depends on the field being reachable from this package,
    // not private.
    instance.appDispatchers = appDispatchers;
  }
}
