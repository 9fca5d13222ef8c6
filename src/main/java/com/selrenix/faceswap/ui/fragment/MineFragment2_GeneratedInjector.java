/*
 * Declares the one method that receives members to inject into a MineFragment2.
 */
package com.selrenix.faceswap.ui.fragment;

public interface MineFragment2_GeneratedInjector {
  void injectMineFragment2(MineFragment2 mineFragment2);
}
