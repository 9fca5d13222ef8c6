/*
 * Declares the one method that receives members to inject into a PhotoListFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface PhotoListFragment_GeneratedInjector {
  void injectPhotoListFragment(PhotoListFragment photoListFragment);
}
