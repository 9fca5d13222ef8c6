/*
 * Registers MineViewModel. KeyModule contributes its class name into a multibound set of strings,
 * and BindsModule binds the view model into a ViewModel map under that key. Private constructors
 * keep both modules from being instantiated.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds below, so both entries name one class.
      return "com.selrenix.faceswap.viewmodel.MineViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }
}
