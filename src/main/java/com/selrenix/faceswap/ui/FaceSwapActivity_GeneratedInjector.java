/*
 * Entry point through which Hilt fills FaceSwapActivity's injectable members.
 */
package com.selrenix.faceswap.ui;

public interface FaceSwapActivity_GeneratedInjector {
  void injectFaceSwapActivity(FaceSwapActivity faceSwapActivity);
}
