/*
 * Builds FaceListViewModel instances for Dagger. One provider of a face list repository is stored,
 * and get() passes its current value to newInstance.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.data.remote.resp.Face;
import com.selrenix.faceswap.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceListViewModel_Factory implements Factory<FaceListViewModel> {
  /**
   * Dagger matches this binding by its full type, so ListRepo<Face> is a separate key from lists
   * of any other item type.
   */
  private final Provider<ListRepo<Face>> repoProvider;

  public FaceListViewModel_Factory(Provider<ListRepo<Face>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FaceListViewModel get() {
    // Each call creates a new view model after asking the provider for a repo again.
    return newInstance(repoProvider.get());
  }

  public static FaceListViewModel_Factory create(Provider<ListRepo<Face>> repoProvider) {
    return new FaceListViewModel_Factory(repoProvider);
  }

  public static FaceListViewModel newInstance(ListRepo<Face> repo) {
    return new FaceListViewModel(repo);
  }
}
