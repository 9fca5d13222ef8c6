/*
 * Sets PayActivity's appDispatchers field from a stored provider. create and the constructor only
 * keep the provider. injectMembers asks it for a value at injection time and hands that value to
 * the static injectAppDispatchers, which does the write.
 */
package com.selrenix.faceswap.ui;

import com.selrenix.faceswap.AppDispatchers;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public PayActivity_MembersInjector(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<AppDispatchers> appDispatchersProvider) {
    return new PayActivity_MembersInjector(appDispatchersProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    injectAppDispatchers(instance, appDispatchersProvider.get());
  }

  @InjectedFieldSignature("com.selrenix.faceswap.ui.PayActivity.appDispatchers")
  public static void injectAppDispatchers(PayActivity instance, AppDispatchers appDispatchers) {
    // The write goes directly to the field from outside PayActivity, so the field must be visible
    // at package level rather than private.
    instance.appDispatchers = appDispatchers;
  }
}
