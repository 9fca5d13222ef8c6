/*
 * Builds LapStyleViewModel instances from five repository providers: LapStyleRepo, MembershipRepo,
 * OSSRepo, GpuTaskRepo and WorkRepo. create() captures the providers. get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor directly.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.LapStyleRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LapStyleViewModel_Factory implements Factory<LapStyleViewModel> {
  private final Provider<LapStyleRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  private final Provider<OSSRepo> ossRepoProvider;

  private final Provider<GpuTaskRepo> gpuTaskRepoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  public LapStyleViewModel_Factory(Provider<LapStyleRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.ossRepoProvider = ossRepoProvider;
    this.gpuTaskRepoProvider = gpuTaskRepoProvider;
    this.workRepoProvider = workRepoProvider;
  }

  @Override
  public LapStyleViewModel get() {
    // Each call asks every provider afresh, in constructor order, so whether repositories are
    // shared between view models depends on how those providers are scoped, not on this factory.
    return newInstance(repoProvider.get(), membershipRepoProvider.get(), ossRepoProvider.get(), gpuTaskRepoProvider.get(), workRepoProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key factories, nothing here is cached.
   */
  public static LapStyleViewModel_Factory create(Provider<LapStyleRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    return new LapStyleViewModel_Factory(repoProvider, membershipRepoProvider, ossRepoProvider, gpuTaskRepoProvider, workRepoProvider);
  }

  /**
   * Lets callers that already hold the repositories build the view model without going through
   * providers.
   */
  public static LapStyleViewModel newInstance(LapStyleRepo repo, MembershipRepo membershipRepo,
      OSSRepo ossRepo, GpuTaskRepo gpuTaskRepo, WorkRepo workRepo) {
    return new LapStyleViewModel(repo, membershipRepo, ossRepo, gpuTaskRepo, workRepo);
  }
}
