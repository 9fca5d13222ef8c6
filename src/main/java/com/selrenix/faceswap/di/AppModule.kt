/*
 * Dagger module that binds AppDispatchers to its implementation and provides two app-wide
 * singletons: a Tink Aead primitive and a coroutine scope.
 */
package com.selrenix.faceswap.di

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.AppDispatchersImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
abstract class AppModule {

    @Binds
    @Singleton
    abstract fun appDispatchers(impl: AppDispatchersImpl): AppDispatchers

    companion object {
        /**
         * The keyset lives in the "user_local_keyset" preferences, wrapped by a key in the
         * Android Keystore where the device has one.
         */
        @Provides
        @Singleton
        fun aead(@ApplicationContext context: Context): Aead {
            // Registers Tink's AEAD key types, without which getPrimitive below cannot build an
            // Aead; the keyset is created on first use and read back from preferences afterwards.
            AeadConfig.register()
            return AndroidKeysetManager.Builder()
                .withSharedPref(context, "user_local_keyset", "user_local_keyset_prefs")
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri("android-keystore://user_local_master_key")
                .build()
                .keysetHandle
                .getPrimitive(Aead::class.java)
        }

        @Provides
        @Singleton
        fun appScope(appDispatchers: AppDispatchers): CoroutineScope =
            CoroutineScope(SupervisorJob() + appDispatchers.io)
    }
}
