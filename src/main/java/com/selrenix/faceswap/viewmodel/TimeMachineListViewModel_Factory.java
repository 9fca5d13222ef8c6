/*
 * Creates TimeMachineListViewModel for Dagger from a single provider of ListRepo typed to
 * TimeMachine; get resolves the repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.data.remote.resp.TimeMachine;
import com.selrenix.faceswap.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeMachineListViewModel_Factory implements Factory<TimeMachineListViewModel> {
  private final Provider<ListRepo<TimeMachine>> repoProvider;

  public TimeMachineListViewModel_Factory(Provider<ListRepo<TimeMachine>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * A new ViewModel is built on each call; only the provider's scope decides whether the
   * repository is shared between them.
   */
  @Override
  public TimeMachineListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static TimeMachineListViewModel_Factory create(
      Provider<ListRepo<TimeMachine>> repoProvider) {
    return new TimeMachineListViewModel_Factory(repoProvider);
  }

  public static TimeMachineListViewModel newInstance(ListRepo<TimeMachine> repo) {
    return new TimeMachineListViewModel(repo);
  }
}
