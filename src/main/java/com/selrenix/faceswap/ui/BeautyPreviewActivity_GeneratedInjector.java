/*
 * Entry point through which Hilt fills BeautyPreviewActivity's injectable members.
 */
package com.selrenix.faceswap.ui;

public interface BeautyPreviewActivity_GeneratedInjector {
  void injectBeautyPreviewActivity(BeautyPreviewActivity beautyPreviewActivity);
}
