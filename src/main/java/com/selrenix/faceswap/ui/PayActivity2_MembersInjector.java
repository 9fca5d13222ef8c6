/*
 * Fills the appDispatchers field of a PayActivity2 from a Provider. injectMembers gets a value
 * from the provider and hands it to the static injectAppDispatchers, which writes it straight into
 * the field.
 */
package com.selrenix.faceswap.ui;

import com.selrenix.faceswap.AppDispatchers;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PayActivity2_MembersInjector implements MembersInjector<PayActivity2> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public PayActivity2_MembersInjector(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  public static MembersInjector<PayActivity2> create(Provider<AppDispatchers> appDispatchersProvider) {
    return new PayActivity2_MembersInjector(appDispatchersProvider);
  }

  @Override
  public void injectMembers(PayActivity2 instance) {
    // The provider is asked for a value on every injectMembers call.
    injectAppDispatchers(instance, appDispatchersProvider.get());
  }

  @InjectedFieldSignature("com.selrenix.faceswap.ui.PayActivity2.appDispatchers")
  public static void injectAppDispatchers(PayActivity2 instance, AppDispatchers appDispatchers) {
    // A direct field write, so the field must be visible from this package.
    instance.appDispatchers = appDispatchers;
  }
}
