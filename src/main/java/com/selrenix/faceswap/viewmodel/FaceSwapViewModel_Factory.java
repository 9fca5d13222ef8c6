/*
 * Builds FaceSwapViewModel instances for Dagger. The constructor keeps providers for FaceRepo,
 * GpuTaskRepo and WorkRepo, and get() draws one of each and passes them to newInstance in
 * constructor order.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.FaceRepo;
import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceSwapViewModel_Factory implements Factory<FaceSwapViewModel> {
  /**
   * Supplies the FaceRepo that the view model receives first, named repo there.
   */
  private final Provider<FaceRepo> repoProvider;

  private final Provider<GpuTaskRepo> gpuTaskRepoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  public FaceSwapViewModel_Factory(Provider<FaceRepo> repoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    this.repoProvider = repoProvider;
    this.gpuTaskRepoProvider = gpuTaskRepoProvider;
    this.workRepoProvider = workRepoProvider;
  }

  @Override
  public FaceSwapViewModel get() {
    // The providers are called in argument order, one call each. Each get() returns a new view
    // model, and whether the repos are shared depends on how the providers are bound.
    return newInstance(repoProvider.get(), gpuTaskRepoProvider.get(), workRepoProvider.get());
  }

  public static FaceSwapViewModel_Factory create(Provider<FaceRepo> repoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    return new FaceSwapViewModel_Factory(repoProvider, gpuTaskRepoProvider, workRepoProvider);
  }

  /**
   * Builds directly from ready repos; the three parameter types differ, so a wrong order fails to
   * compile.
   */
  public static FaceSwapViewModel newInstance(FaceRepo repo, GpuTaskRepo gpuTaskRepo,
      WorkRepo workRepo) {
    return new FaceSwapViewModel(repo, gpuTaskRepo, workRepo);
  }
}
