/*
 * Builds PhotoSwapViewModel instances for Dagger from three repository providers. The constructor
 * and create only store the providers. Each get resolves them in the order FaceRepo, GpuTaskRepo,
 * WorkRepo and passes the results to newInstance, which calls the ViewModel constructor directly.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.FaceRepo;
import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoSwapViewModel_Factory implements Factory<PhotoSwapViewModel> {
  private final Provider<FaceRepo> repoProvider;

  private final Provider<GpuTaskRepo> gpuTaskRepoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  public PhotoSwapViewModel_Factory(Provider<FaceRepo> repoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    this.repoProvider = repoProvider;
    this.gpuTaskRepoProvider = gpuTaskRepoProvider;
    this.workRepoProvider = workRepoProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new ViewModel; whether the repositories are
   * shared depends only on the providers' scopes.
   */
  @Override
  public PhotoSwapViewModel get() {
    return newInstance(repoProvider.get(), gpuTaskRepoProvider.get(), workRepoProvider.get());
  }

  public static PhotoSwapViewModel_Factory create(Provider<FaceRepo> repoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<WorkRepo> workRepoProvider) {
    return new PhotoSwapViewModel_Factory(repoProvider, gpuTaskRepoProvider, workRepoProvider);
  }

  /**
   * Lets callers that already hold the three repositories build the ViewModel without providers.
   */
  public static PhotoSwapViewModel newInstance(FaceRepo repo, GpuTaskRepo gpuTaskRepo,
      WorkRepo workRepo) {
    return new PhotoSwapViewModel(repo, gpuTaskRepo, workRepo);
  }
}
