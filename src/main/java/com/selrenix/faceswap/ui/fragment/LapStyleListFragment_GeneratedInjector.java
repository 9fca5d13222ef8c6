/*
 * Declares the one method that receives members to inject into a LapStyleListFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface LapStyleListFragment_GeneratedInjector {
  void injectLapStyleListFragment(LapStyleListFragment lapStyleListFragment);
}
