/*
 * Registers TimeMachineViewModel with Hilt's ViewModel multibindings: BindsModule maps its class
 * name to the injected instance, and KeyModule contributes the same name to a set of key strings.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimeMachineViewModel_HiltModules {
  private TimeMachineViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.TimeMachineViewModel")
    public abstract ViewModel binds(TimeMachineViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Kept identical to the @StringKey in BindsModule so the key set and the map agree.
      return "com.selrenix.faceswap.viewmodel.TimeMachineViewModel";
    }
  }
}
