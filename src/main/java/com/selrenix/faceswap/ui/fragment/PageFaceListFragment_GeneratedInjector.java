/*
 * Declares the one method that receives members to inject into a PageFaceListFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface PageFaceListFragment_GeneratedInjector {
  void injectPageFaceListFragment(PageFaceListFragment pageFaceListFragment);
}
