/*
 * Creates TranssexualListViewModel for Dagger from a single provider of ListRepo typed to
 * Transsexual; get resolves the repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.data.remote.resp.Transsexual;
import com.selrenix.faceswap.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranssexualListViewModel_Factory implements Factory<TranssexualListViewModel> {
  private final Provider<ListRepo<Transsexual>> repoProvider;

  public TranssexualListViewModel_Factory(Provider<ListRepo<Transsexual>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * A new ViewModel is built on each call; only the provider's scope decides whether the
   * repository is shared between them.
   */
  @Override
  public TranssexualListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static TranssexualListViewModel_Factory create(
      Provider<ListRepo<Transsexual>> repoProvider) {
    return new TranssexualListViewModel_Factory(repoProvider);
  }

  public static TranssexualListViewModel newInstance(ListRepo<Transsexual> repo) {
    return new TranssexualListViewModel(repo);
  }
}
