/*
 * Builds CartoonViewModel instances for Dagger. The constructor keeps five repository providers,
 * and get() draws one value from each and passes them to newInstance in the view model's
 * constructor order. create() only wraps the constructor, and newInstance builds from ready repos
 * without providers.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.CartoonRepo;
import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonViewModel_Factory implements Factory<CartoonViewModel> {
  /**
   * Supplies the CartoonRepo that the view model receives as its first argument, called repo
   * there.
   */
  private final Provider<CartoonRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  private final Provider<GpuTaskRepo> gpuTaskRepoProvider;

  private final Provider<OSSRepo> ossRepoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  public CartoonViewModel_Factory(Provider<CartoonRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<GpuTaskRepo> gpuTaskRepoProvider,
      Provider<OSSRepo> ossRepoProvider, Provider<WorkRepo> workRepoProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.gpuTaskRepoProvider = gpuTaskRepoProvider;
    this.ossRepoProvider = ossRepoProvider;
    this.workRepoProvider = workRepoProvider;
  }

  @Override
  public CartoonViewModel get() {
    // The providers are called left to right, one call each. Every call of get() returns a new
    // view model, and whether the repos are shared depends on how the providers are bound.
    return newInstance(repoProvider.get(), membershipRepoProvider.get(), gpuTaskRepoProvider.get(), ossRepoProvider.get(), workRepoProvider.get());
  }

  public static CartoonViewModel_Factory create(Provider<CartoonRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<GpuTaskRepo> gpuTaskRepoProvider,
      Provider<OSSRepo> ossRepoProvider, Provider<WorkRepo> workRepoProvider) {
    // The arguments are forwarded in the same order as the constructor's parameters; all five
    // types differ, so a swap fails to compile.
    return new CartoonViewModel_Factory(repoProvider, membershipRepoProvider, gpuTaskRepoProvider, ossRepoProvider, workRepoProvider);
  }

  public static CartoonViewModel newInstance(CartoonRepo repo, MembershipRepo membershipRepo,
      GpuTaskRepo gpuTaskRepo, OSSRepo ossRepo, WorkRepo workRepo) {
    return new CartoonViewModel(repo, membershipRepo, gpuTaskRepo, ossRepo, workRepo);
  }
}
