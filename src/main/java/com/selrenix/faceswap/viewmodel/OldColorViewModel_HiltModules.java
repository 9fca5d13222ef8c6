/*
 * Registers OldColorViewModel. KeyModule puts its class name into a multibound Set<String>, and
 * the abstract binds method in BindsModule enters the view model into a ViewModel map keyed by
 * that same name.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OldColorViewModel_HiltModules {
  private OldColorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds below, so the set entry and the map key name one class.
      return "com.selrenix.faceswap.viewmodel.OldColorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.OldColorViewModel")
    public abstract ViewModel binds(OldColorViewModel vm);
  }
}
