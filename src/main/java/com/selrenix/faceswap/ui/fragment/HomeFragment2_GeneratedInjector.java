/*
 * Declares the one method that receives members to inject into a HomeFragment2.
 */
package com.selrenix.faceswap.ui.fragment;

public interface HomeFragment2_GeneratedInjector {
  void injectHomeFragment2(HomeFragment2 homeFragment2);
}
