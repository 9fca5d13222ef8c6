/*
 * ActivityC implements this single method and uses it to inject MainActivity.
 */
package com.selrenix.faceswap;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
