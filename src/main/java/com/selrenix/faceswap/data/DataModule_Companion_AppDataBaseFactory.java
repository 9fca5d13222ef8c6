/*
 * Dagger factory that obtains the AppDatabase from DataModule.Companion.appDataBase using an
 * application Context. get reads the context provider and delegates to the static appDataBase
 * method. Whether a database is opened anew or reused depends on the module method.
 */
package com.selrenix.faceswap.data;

import android.content.Context;

import com.selrenix.faceswap.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_AppDataBaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> applicationContextProvider;

  public DataModule_Companion_AppDataBaseFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppDatabase get() {
    return appDataBase(applicationContextProvider.get());
  }

  public static DataModule_Companion_AppDataBaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new DataModule_Companion_AppDataBaseFactory(applicationContextProvider);
  }

  public static AppDatabase appDataBase(Context applicationContext) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of letting a
    // null reach the code being injected.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.appDataBase(applicationContext));
  }
}
