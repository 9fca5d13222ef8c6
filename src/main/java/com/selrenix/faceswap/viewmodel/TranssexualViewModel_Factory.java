/*
 * Builds TranssexualViewModel instances for Dagger from five repository providers. The constructor
 * and create only store them, so nothing is resolved until get. Get asks each provider for a value
 * in the order TranssexualRepo, MembershipRepo, OSSRepo, GpuTaskRepo, WorkRepo and passes them to
 * newInstance, which calls the ViewModel constructor.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.TranssexualRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranssexualViewModel_Factory implements Factory<TranssexualViewModel> {
  private final Provider<TranssexualRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  private final Provider<OSSRepo> ossRepoProvider;

  private final Provider<GpuTaskRepo> gpuTaskRepoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  /**
   * Parameter order is positional: get and newInstance rely on this same sequence.
   */
  public TranssexualViewModel_Factory(Provider<TranssexualRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.ossRepoProvider = ossRepoProvider;
    this.gpuTaskRepoProvider = gpuTaskRepoProvider;
    this.workRepoProvider = workRepoProvider;
  }

  /**
   * Java evaluates the provider calls left to right before construction; if one throws, the later
   * ones are skipped and no ViewModel is made. Each call returns a new instance.
   */
  @Override
  public TranssexualViewModel get() {
    return newInstance(repoProvider.get(), membershipRepoProvider.get(), ossRepoProvider.get(), gpuTaskRepoProvider.get(), workRepoProvider.get());
  }

  public static TranssexualViewModel_Factory create(Provider<TranssexualRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<OSSRepo> ossRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    return new TranssexualViewModel_Factory(repoProvider, membershipRepoProvider, ossRepoProvider, gpuTaskRepoProvider, workRepoProvider);
  }

  /**
   * Builds the ViewModel from already resolved repositories without providers; get delegates here.
   */
  public static TranssexualViewModel newInstance(TranssexualRepo repo,
      MembershipRepo membershipRepo, OSSRepo ossRepo, GpuTaskRepo gpuTaskRepo, WorkRepo workRepo) {
    return new TranssexualViewModel(repo, membershipRepo, ossRepo, gpuTaskRepo, workRepo);
  }
}
