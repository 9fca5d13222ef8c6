/*
 * Builds TimeMachineViewModel instances for Dagger from three providers: the time-machine
 * repository, a membership repository and an OSS repository. The constructor and create only keep
 * the providers. Each get resolves them in that order and passes them to newInstance, which calls
 * the ViewModel constructor directly.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.TimeMachineRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeMachineViewModel_Factory implements Factory<TimeMachineViewModel> {
  private final Provider<TimeMachineRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  private final Provider<OSSRepo> ossRepoProvider;

  public TimeMachineViewModel_Factory(Provider<TimeMachineRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.ossRepoProvider = ossRepoProvider;
  }

  /**
   * No instance is cached, so every call makes a new ViewModel; if a provider throws, the
   * providers after it are not called and nothing is built.
   */
  @Override
  public TimeMachineViewModel get() {
    return newInstance(repoProvider.get(), membershipRepoProvider.get(), ossRepoProvider.get());
  }

  public static TimeMachineViewModel_Factory create(Provider<TimeMachineRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider) {
    return new TimeMachineViewModel_Factory(repoProvider, membershipRepoProvider, ossRepoProvider);
  }

  public static TimeMachineViewModel newInstance(TimeMachineRepo repo,
      MembershipRepo membershipRepo, OSSRepo ossRepo) {
    return new TimeMachineViewModel(repo, membershipRepo, ossRepo);
  }
}
