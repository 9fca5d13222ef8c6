/*
 * Builds Mine2ViewModel from an AuthRepo, a WorkRepo and a MembershipRepo, all held as providers.
 * get() draws one value from each provider, in that order, and hands them to newInstance.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.AuthRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Mine2ViewModel_Factory implements Factory<Mine2ViewModel> {
  private final Provider<AuthRepo> repoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  public Mine2ViewModel_Factory(Provider<AuthRepo> repoProvider,
      Provider<WorkRepo> workRepoProvider, Provider<MembershipRepo> membershipRepoProvider) {
    this.repoProvider = repoProvider;
    this.workRepoProvider = workRepoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
  }

  @Override
  public Mine2ViewModel get() {
    // Providers are consulted on every call rather than once at construction, so the lifetime of
    // each repository is set by its scoping.
    return newInstance(repoProvider.get(), workRepoProvider.get(), membershipRepoProvider.get());
  }

  public static Mine2ViewModel_Factory create(Provider<AuthRepo> repoProvider,
      Provider<WorkRepo> workRepoProvider, Provider<MembershipRepo> membershipRepoProvider) {
    return new Mine2ViewModel_Factory(repoProvider, workRepoProvider, membershipRepoProvider);
  }

  /**
   * Static path for building the view model from repositories already in hand; create() is the
   * route for wiring through providers.
   */
  public static Mine2ViewModel newInstance(AuthRepo repo, WorkRepo workRepo,
      MembershipRepo membershipRepo) {
    return new Mine2ViewModel(repo, workRepo, membershipRepo);
  }
}
