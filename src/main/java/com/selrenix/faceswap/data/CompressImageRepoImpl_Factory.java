/*
 * Dagger factory for CompressImageRepoImpl, whose only dependency is an application Context. get
 * reads the context from its provider on each call and passes it to newInstance, which constructs
 * a new CompressImageRepoImpl. create wraps the provider.
 */
package com.selrenix.faceswap.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompressImageRepoImpl_Factory implements Factory<CompressImageRepoImpl> {
  private final Provider<Context> applicationContextProvider;

  public CompressImageRepoImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public CompressImageRepoImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static CompressImageRepoImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new CompressImageRepoImpl_Factory(applicationContextProvider);
  }

  public static CompressImageRepoImpl newInstance(Context applicationContext) {
    return new CompressImageRepoImpl(applicationContext);
  }
}
