/*
 * Supplies the HttpLoggingInterceptor from DataModule.Companion.httpLoggingInterceptor, throwing
 * if the module returns null.
 */
package com.selrenix.faceswap.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_Companion_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor();
  }

  public static DataModule_Companion_HttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.httpLoggingInterceptor());
  }

  /**
   * With no fields to hold, a single instance is enough; the JVM creates it the first time create
   * touches this holder.
   */
  private static final class InstanceHolder {
    private static final DataModule_Companion_HttpLoggingInterceptorFactory INSTANCE = new DataModule_Companion_HttpLoggingInterceptorFactory();
  }
}
