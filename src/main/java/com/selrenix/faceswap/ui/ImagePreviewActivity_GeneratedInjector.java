/*
 * Contract the component implements to fill an ImagePreviewActivity's fields.
 */
package com.selrenix.faceswap.ui;

public interface ImagePreviewActivity_GeneratedInjector {
  void injectImagePreviewActivity(ImagePreviewActivity imagePreviewActivity);
}
