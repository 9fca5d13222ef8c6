/*
 * Declares the one method that receives members to inject into a FacePagerFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface FacePagerFragment_GeneratedInjector {
  void injectFacePagerFragment(FacePagerFragment facePagerFragment);
}
