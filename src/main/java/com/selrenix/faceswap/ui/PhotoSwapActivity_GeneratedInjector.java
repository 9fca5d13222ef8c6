/*
 * Lets the component inject a PhotoSwapActivity instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface PhotoSwapActivity_GeneratedInjector {
  void injectPhotoSwapActivity(PhotoSwapActivity photoSwapActivity);
}
