/*
 * Registers TimeMachineViewModel2 with Hilt's ViewModel multibindings: BindsModule maps its class
 * name to the injected instance, and KeyModule adds the same name to a set of key strings.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimeMachineViewModel2_HiltModules {
  private TimeMachineViewModel2_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.TimeMachineViewModel2")
    public abstract ViewModel binds(TimeMachineViewModel2 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the @StringKey in BindsModule, so both bindings name the same class.
      return "com.selrenix.faceswap.viewmodel.TimeMachineViewModel2";
    }
  }
}
