/*
 * Registers PhotoSwapViewModel with Hilt's ViewModel multibindings: BindsModule maps the class
 * name to the injected instance, and KeyModule contributes the same class name to a set of keys.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoSwapViewModel_HiltModules {
  private PhotoSwapViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.PhotoSwapViewModel")
    public abstract ViewModel binds(PhotoSwapViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // The string must match the @StringKey above, or the key set and the ViewModel map would
      // disagree.
      return "com.selrenix.faceswap.viewmodel.PhotoSwapViewModel";
    }
  }
}
