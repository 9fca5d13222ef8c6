/*
 * Builds MineViewModel from an AuthRepo and a MembershipRepo supplied through providers. get()
 * resolves both and passes them to newInstance, which calls the constructor.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.AuthRepo;
import com.selrenix.faceswap.repo.MembershipRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<AuthRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  public MineViewModel_Factory(Provider<AuthRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
  }

  @Override
  public MineViewModel get() {
    // Both providers are read on each get(), so nothing here caches a view model or a repository.
    return newInstance(repoProvider.get(), membershipRepoProvider.get());
  }

  public static MineViewModel_Factory create(Provider<AuthRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider) {
    return new MineViewModel_Factory(repoProvider, membershipRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories.
   */
  public static MineViewModel newInstance(AuthRepo repo, MembershipRepo membershipRepo) {
    return new MineViewModel(repo, membershipRepo);
  }
}
