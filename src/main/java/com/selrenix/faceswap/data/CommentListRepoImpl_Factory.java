/*
 * Dagger factory for CommentListRepoImpl, built from app dispatchers and a CommentService. get
 * resolves both providers on every call and passes the results to newInstance, so each call
 * constructs a new repository. create builds the factory from the two providers.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.AppDispatchers;
import com.selrenix.faceswap.data.remote.service.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListRepoImpl_Factory implements Factory<CommentListRepoImpl> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CommentService> serviceProvider;

  public CommentListRepoImpl_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<CommentService> serviceProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommentListRepoImpl get() {
    // Resolution follows constructor order: dispatchers first, then the comment service.
    return newInstance(appDispatchersProvider.get(), serviceProvider.get());
  }

  public static CommentListRepoImpl_Factory create(Provider<AppDispatchers> appDispatchersProvider,
      Provider<CommentService> serviceProvider) {
    return new CommentListRepoImpl_Factory(appDispatchersProvider, serviceProvider);
  }

  public static CommentListRepoImpl newInstance(AppDispatchers appDispatchers,
      CommentService service) {
    return new CommentListRepoImpl(appDispatchers, service);
  }
}
