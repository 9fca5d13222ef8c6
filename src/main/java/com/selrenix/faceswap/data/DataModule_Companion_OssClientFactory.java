/*
 * Provides the OSSClient by handing the application context from its provider to
 * DataModule.Companion.ossClient. Each get reads the context again and goes through the static
 * method, which throws if the module returns null.
 */
package com.selrenix.faceswap.data;

import android.content.Context;
import com.alibaba.sdk.android.oss.OSSClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_Companion_OssClientFactory implements Factory<OSSClient> {
  private final Provider<Context> applicationContextProvider;

  public DataModule_Companion_OssClientFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OSSClient get() {
    return ossClient(applicationContextProvider.get());
  }

  /**
   * Returns a new factory each time; the context provider is read only when get runs.
   */
  public static DataModule_Companion_OssClientFactory create(Provider<Context> applicationContextProvider) {
    return new DataModule_Companion_OssClientFactory(applicationContextProvider);
  }

  public static OSSClient ossClient(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.ossClient(applicationContext));
  }
}
