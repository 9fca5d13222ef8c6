/*
 * Builds BeautyViewModel instances for Dagger. The constructor stores two providers, and get()
 * draws one WorkRepo and one OSSRepo from them and passes both to newInstance.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeautyViewModel_Factory implements Factory<BeautyViewModel> {
  private final Provider<WorkRepo> workRepoProvider;

  private final Provider<OSSRepo> ossRepoProvider;

  public BeautyViewModel_Factory(Provider<WorkRepo> workRepoProvider,
      Provider<OSSRepo> ossRepoProvider) {
    this.workRepoProvider = workRepoProvider;
    this.ossRepoProvider = ossRepoProvider;
  }

  @Override
  public BeautyViewModel get() {
    // Each call asks both providers again and returns a new view model, so whether the repos are
    // shared depends on how those providers are bound.
    return newInstance(workRepoProvider.get(), ossRepoProvider.get());
  }

  public static BeautyViewModel_Factory create(Provider<WorkRepo> workRepoProvider,
      Provider<OSSRepo> ossRepoProvider) {
    return new BeautyViewModel_Factory(workRepoProvider, ossRepoProvider);
  }

  /**
   * Builds the view model straight from ready repos, with no providers involved.
   */
  public static BeautyViewModel newInstance(WorkRepo workRepo, OSSRepo ossRepo) {
    return new BeautyViewModel(workRepo, ossRepo);
  }
}
