/*
 * Registers Mine2ViewModel. KeyModule adds its class name to a multibound string set, and the
 * abstract binds method in BindsModule maps the view model, typed as ViewModel, under the same
 * name.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Mine2ViewModel_HiltModules {
  private Mine2ViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds below, so both entries name one class.
      return "com.selrenix.faceswap.viewmodel.Mine2ViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.Mine2ViewModel")
    public abstract ViewModel binds(Mine2ViewModel vm);
  }
}
