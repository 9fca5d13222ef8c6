/*
 * Builds MainViewModel from an AuthRepo, a MembershipRepo and an application Context, each reached
 * through a Provider. get() reads all three providers and forwards them to newInstance, which just
 * calls the constructor.
 */
package com.selrenix.faceswap.viewmodel;

import android.content.Context;

import com.selrenix.faceswap.repo.AuthRepo;
import com.selrenix.faceswap.repo.MembershipRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AuthRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  private final Provider<Context> applicationContextProvider;

  public MainViewModel_Factory(Provider<AuthRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider,
      Provider<Context> applicationContextProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read on each call, so whether a second view model shares repositories or the
    // context with the first depends on the providers' scopes.
    return newInstance(repoProvider.get(), membershipRepoProvider.get(), applicationContextProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AuthRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider,
      Provider<Context> applicationContextProvider) {
    return new MainViewModel_Factory(repoProvider, membershipRepoProvider, applicationContextProvider);
  }

  /**
   * Argument order mirrors the MainViewModel constructor, so reordering the parameters there means
   * changing this call as well.
   */
  public static MainViewModel newInstance(AuthRepo repo, MembershipRepo membershipRepo,
      Context applicationContext) {
    return new MainViewModel(repo, membershipRepo, applicationContext);
  }
}
