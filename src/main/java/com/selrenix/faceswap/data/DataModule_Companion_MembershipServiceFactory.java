/*
 * Provides MembershipService by handing the Retrofit from its provider to
 * DataModule.Companion.membershipService. Each get reads the provider again and goes through the
 * static method, which throws on a null result.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.MembershipService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataModule_Companion_MembershipServiceFactory implements Factory<MembershipService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_MembershipServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipService get() {
    return membershipService(retrofitProvider.get());
  }

  /**
   * Returns a new factory each time; the provider is kept and read only in get.
   */
  public static DataModule_Companion_MembershipServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_MembershipServiceFactory(retrofitProvider);
  }

  public static MembershipService membershipService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.membershipService(retrofit));
  }
}
