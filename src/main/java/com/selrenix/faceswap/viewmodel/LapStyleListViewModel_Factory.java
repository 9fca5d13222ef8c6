/*
 * Builds LapStyleListViewModel instances for Dagger. One provider of a LapStyle list repository is
 * stored, and get() passes its current value to newInstance.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.data.remote.resp.LapStyle;
import com.selrenix.faceswap.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LapStyleListViewModel_Factory implements Factory<LapStyleListViewModel> {
  /**
   * Dagger matches this binding by its full type, so ListRepo<LapStyle> is distinct from list
   * repositories bound for other item types.
   */
  private final Provider<ListRepo<LapStyle>> repoProvider;

  public LapStyleListViewModel_Factory(Provider<ListRepo<LapStyle>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LapStyleListViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(repoProvider.get());
  }

  public static LapStyleListViewModel_Factory create(Provider<ListRepo<LapStyle>> repoProvider) {
    return new LapStyleListViewModel_Factory(repoProvider);
  }

  public static LapStyleListViewModel newInstance(ListRepo<LapStyle> repo) {
    return new LapStyleListViewModel(repo);
  }
}
