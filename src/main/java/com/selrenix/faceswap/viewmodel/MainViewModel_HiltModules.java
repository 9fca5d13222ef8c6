/*
 * Registers MainViewModel in two ways. KeyModule puts its class name into a Set<String>, and
 * BindsModule binds the instance into a ViewModel map keyed by that name. Private constructors
 * keep both modules from being instantiated.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds below, so both entries name one class.
      return "com.selrenix.faceswap.viewmodel.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
