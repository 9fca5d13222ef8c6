/*
 * Builds PhotoListViewModel from a single ListRepo<PhotoFace> provider. get() resolves it on each
 * call and hands it to newInstance.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.data.remote.resp.PhotoFace;
import com.selrenix.faceswap.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoListViewModel_Factory implements Factory<PhotoListViewModel> {
  /**
   * The generic element type is part of the binding key, so this asks for a separate binding from
   * the ListRepo<Comment> that PayViewModel_Factory requests.
   */
  private final Provider<ListRepo<PhotoFace>> repoProvider;

  public PhotoListViewModel_Factory(Provider<ListRepo<PhotoFace>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PhotoListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static PhotoListViewModel_Factory create(Provider<ListRepo<PhotoFace>> repoProvider) {
    return new PhotoListViewModel_Factory(repoProvider);
  }

  public static PhotoListViewModel newInstance(ListRepo<PhotoFace> repo) {
    return new PhotoListViewModel(repo);
  }
}
