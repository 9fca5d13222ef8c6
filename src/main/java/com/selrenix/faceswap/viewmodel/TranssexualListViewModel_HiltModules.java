/*
 * Registers TranssexualListViewModel with Hilt's ViewModel multibindings: BindsModule maps its
 * class name to the injected instance, and KeyModule adds that same name to a set of key strings.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TranssexualListViewModel_HiltModules {
  private TranssexualListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.TranssexualListViewModel")
    public abstract ViewModel binds(TranssexualListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must stay equal to the @StringKey in BindsModule so the key and the map entry match.
      return "com.selrenix.faceswap.viewmodel.TranssexualListViewModel";
    }
  }
}
