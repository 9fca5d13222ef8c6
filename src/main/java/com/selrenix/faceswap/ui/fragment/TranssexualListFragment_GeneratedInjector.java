/*
 * Declares the one method that receives members to inject into a TranssexualListFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface TranssexualListFragment_GeneratedInjector {
  void injectTranssexualListFragment(TranssexualListFragment transsexualListFragment);
}
