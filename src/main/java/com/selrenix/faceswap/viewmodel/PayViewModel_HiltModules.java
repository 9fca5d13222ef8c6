/*
 * Registers PayViewModel. KeyModule contributes its class name into a multibound string set, and
 * BindsModule binds the view model as a ViewModel into a map under the same key. Both modules have
 * private constructors.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayViewModel_HiltModules {
  private PayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds below, so both entries name one class.
      return "com.selrenix.faceswap.viewmodel.PayViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.PayViewModel")
    public abstract ViewModel binds(PayViewModel vm);
  }
}
