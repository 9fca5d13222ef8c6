/*
 * Registers ImagePreviewViewModel with Hilt. BindsModule maps the class name to the instance as a
 * ViewModel, and KeyModule adds that same name to a set of strings.
 */
package com.selrenix.faceswap.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImagePreviewViewModel_HiltModules {
  private ImagePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selrenix.faceswap.viewmodel.ImagePreviewViewModel")
    public abstract ViewModel binds(ImagePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text matches the StringKey in BindsModule exactly, the fully qualified class name;
      // the two must be renamed together.
      return "com.selrenix.faceswap.viewmodel.ImagePreviewViewModel";
    }
  }
}
