/*
 * Declares the one method that receives members to inject into an EffectPagerFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface EffectPagerFragment_GeneratedInjector {
  void injectEffectPagerFragment(EffectPagerFragment effectPagerFragment);
}
