/*
 * Supplies a Tink Aead to Dagger by passing the provided Context to AppModule.Companion.aead on
 * each get call.
 */
package com.selrenix.faceswap.di;

import android.content.Context;

import com.google.crypto.tink.Aead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_AeadFactory implements Factory<Aead> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_AeadFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Aead get() {
    return aead(contextProvider.get());
  }

  public static AppModule_Companion_AeadFactory create(Provider<Context> contextProvider) {
    return new AppModule_Companion_AeadFactory(contextProvider);
  }

  public static Aead aead(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Aead.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.aead(context));
  }
}
