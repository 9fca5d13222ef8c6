/*
 * Declares a single method that takes a FaceswapApplication and returns nothing.
 */
package com.selrenix.faceswap;

public interface FaceswapApplication_GeneratedInjector {
  void injectFaceswapApplication(FaceswapApplication faceswapApplication);
}
