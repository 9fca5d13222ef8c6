/*
 * Builds LoginViewModel for Dagger. The constructor and create only keep the AuthRepo provider.
 * Each get asks that provider for a repo and passes it to newInstance, so each get returns a new
 * view model.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepo> repoProvider;

  public LoginViewModel_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoginViewModel get() {
    // The repo is fetched afresh on every call, so whether two view models share one repo depends
    // on how its provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepo> repoProvider) {
    return new LoginViewModel_Factory(repoProvider);
  }

  public static LoginViewModel newInstance(AuthRepo repo) {
    return new LoginViewModel(repo);
  }
}
