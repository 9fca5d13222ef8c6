/*
 * Registers LapStyleViewModel in two halves. KeyModule adds its class name to a set of strings,
 * and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LapStyleViewModel_HiltModules {
  private LapStyleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds below, so the set entry and the map key name the same view
      // model.
      return "com.selrenix.faceswap.viewmodel.LapStyleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.LapStyleViewModel")
    public abstract ViewModel binds(LapStyleViewModel vm);
  }
}
