/*
 * Fills PayActivity3's appDispatchers field from a provider. The constructor or create stores the
 * provider. Each injectMembers call asks it for a value and passes that value to the static
 * injectAppDispatchers, which writes the field.
 */
package com.selrenix.faceswap.ui;

import com.selrenix.faceswap.AppDispatchers;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PayActivity3_MembersInjector implements MembersInjector<PayActivity3> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  public PayActivity3_MembersInjector(Provider<AppDispatchers> appDispatchersProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
  }

  public static MembersInjector<PayActivity3> create(Provider<AppDispatchers> appDispatchersProvider) {
    return new PayActivity3_MembersInjector(appDispatchersProvider);
  }

  @Override
  public void injectMembers(PayActivity3 instance) {
    injectAppDispatchers(instance, appDispatchersProvider.get());
  }

  @InjectedFieldSignature("com.selrenix.faceswap.ui.PayActivity3.appDispatchers")
  public static void injectAppDispatchers(PayActivity3 instance, AppDispatchers appDispatchers) {
    // This assignment reaches the field straight from another class, so the field has to stay
    // visible within this package and cannot be private.
    instance.appDispatchers = appDispatchers;
  }
}
