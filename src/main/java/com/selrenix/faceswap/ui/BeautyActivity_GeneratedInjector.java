/*
 * Entry point through which Hilt fills BeautyActivity's injectable members.
 */
package com.selrenix.faceswap.ui;

public interface BeautyActivity_GeneratedInjector {
  void injectBeautyActivity(BeautyActivity beautyActivity);
}
