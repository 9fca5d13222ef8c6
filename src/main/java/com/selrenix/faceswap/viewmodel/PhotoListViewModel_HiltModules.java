/*
 * Registers PhotoListViewModel with Hilt's ViewModel multibindings: BindsModule puts the injected
 * instance into a map of ViewModels keyed by its class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoListViewModel_HiltModules {
  private PhotoListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.PhotoListViewModel")
    public abstract ViewModel binds(PhotoListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must stay identical to the map key in BindsModule so both bindings name the same class.
      return "com.selrenix.faceswap.viewmodel.PhotoListViewModel";
    }
  }
}
