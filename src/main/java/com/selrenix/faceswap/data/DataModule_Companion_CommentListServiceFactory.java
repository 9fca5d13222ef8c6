/*
 * Dagger factory that creates the CommentService through DataModule.Companion.commentListService
 * from a Retrofit instance. get resolves the Retrofit provider on each call and delegates to the
 * static commentListService method.
 */
package com.selrenix.faceswap.data;

import com.selrenix.faceswap.data.remote.service.CommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_Companion_CommentListServiceFactory implements Factory<CommentService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_CommentListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    return commentListService(retrofitProvider.get());
  }

  public static DataModule_Companion_CommentListServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_CommentListServiceFactory(retrofitProvider);
  }

  public static CommentService commentListService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of injecting
    // a null service.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.commentListService(retrofit));
  }
}
