/*
 * Provides the DataStore of UserLocal by passing the application context and a UserLocal
 * serializer to DataModule.Companion.dataStore. Each get reads both providers and builds through
 * the static method.
 */
package com.selrenix.faceswap.data;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import com.selrenix.faceswap.data.local.UserLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_Companion_DataStoreFactory implements Factory<DataStore<UserLocal>> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Serializer<UserLocal>> serializerProvider;

  public DataModule_Companion_DataStoreFactory(Provider<Context> applicationContextProvider, Provider<Serializer<UserLocal>> serializerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<UserLocal> get() {
    // Both providers are read on every get, and the serializer decides the byte format of the
    // stored file.
    return dataStore(applicationContextProvider.get(), serializerProvider.get());
  }

  public static DataModule_Companion_DataStoreFactory create(Provider<Context> applicationContextProvider, Provider<Serializer<UserLocal>> serializerProvider) {
    return new DataModule_Companion_DataStoreFactory(applicationContextProvider, serializerProvider);
  }

  public static DataStore<UserLocal> dataStore(Context applicationContext, Serializer<UserLocal> serializer) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing store fails
    // here and not at its first use.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.dataStore(applicationContext, serializer));
  }
}
