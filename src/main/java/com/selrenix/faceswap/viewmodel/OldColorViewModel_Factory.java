/*
 * Builds OldColorViewModel from five providers: OldColorRepo, MembershipRepo, OSSRepo, GpuTaskRepo
 * and WorkRepo. The factory only stores the providers. get() pulls one value from each and passes
 * them to newInstance, which calls the constructor.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.OldColorRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldColorViewModel_Factory implements Factory<OldColorViewModel> {
  private final Provider<OldColorRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  private final Provider<OSSRepo> ossRepoProvider;

  private final Provider<GpuTaskRepo> gpuTaskRepoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  public OldColorViewModel_Factory(Provider<OldColorRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.ossRepoProvider = ossRepoProvider;
    this.gpuTaskRepoProvider = gpuTaskRepoProvider;
    this.workRepoProvider = workRepoProvider;
  }

  @Override
  public OldColorViewModel get() {
    // Every get() asks all five providers again, in constructor order, so how many repository
    // instances exist depends on their scoping rather than on this factory.
    return newInstance(repoProvider.get(), membershipRepoProvider.get(), ossRepoProvider.get(), gpuTaskRepoProvider.get(), workRepoProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the key factories, which share one instance.
   */
  public static OldColorViewModel_Factory create(Provider<OldColorRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    return new OldColorViewModel_Factory(repoProvider, membershipRepoProvider, ossRepoProvider, gpuTaskRepoProvider, workRepoProvider);
  }

  /**
   * Construction path that bypasses providers when the caller already holds all five repositories.
   */
  public static OldColorViewModel newInstance(OldColorRepo repo, MembershipRepo membershipRepo,
      OSSRepo ossRepo, GpuTaskRepo gpuTaskRepo, WorkRepo workRepo) {
    return new OldColorViewModel(repo, membershipRepo, ossRepo, gpuTaskRepo, workRepo);
  }
}
