/*
 * Declares the one method that receives members to inject into an EffectFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface EffectFragment_GeneratedInjector {
  void injectEffectFragment(EffectFragment effectFragment);
}
