/*
 * Declares the one method that receives members to inject into a MineFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
