/*
 * Registers TranssexualViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TranssexualViewModel_HiltModules {
  private TranssexualViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.TranssexualViewModel")
    public abstract ViewModel binds(TranssexualViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds, or the set would name an entry the map does
      // not hold.
      return "com.selrenix.faceswap.viewmodel.TranssexualViewModel";
    }
  }
}
