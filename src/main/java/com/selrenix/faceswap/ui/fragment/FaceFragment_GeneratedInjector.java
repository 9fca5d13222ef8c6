/*
 * Declares the one method that receives members to inject into a FaceFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface FaceFragment_GeneratedInjector {
  void injectFaceFragment(FaceFragment faceFragment);
}
