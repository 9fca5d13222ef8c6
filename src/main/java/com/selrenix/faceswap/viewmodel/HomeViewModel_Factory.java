/*
 * Builds HomeViewModel instances for Dagger. The factory stores a provider of banner list
 * repositories, and get() passes its current value to newInstance.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.data.remote.resp.Banner;
import com.selrenix.faceswap.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Dagger keys this binding by its full type, so ListRepo<Banner> stays separate from the lists
   * bound for faces or styles.
   */
  private final Provider<ListRepo<Banner>> bannerRepoProvider;

  public HomeViewModel_Factory(Provider<ListRepo<Banner>> bannerRepoProvider) {
    this.bannerRepoProvider = bannerRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(bannerRepoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ListRepo<Banner>> bannerRepoProvider) {
    return new HomeViewModel_Factory(bannerRepoProvider);
  }

  public static HomeViewModel newInstance(ListRepo<Banner> bannerRepo) {
    return new HomeViewModel(bannerRepo);
  }
}
