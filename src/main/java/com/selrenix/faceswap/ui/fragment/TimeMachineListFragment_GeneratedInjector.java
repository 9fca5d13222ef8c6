/*
 * Declares the one method that receives members to inject into a TimeMachineListFragment.
 */
package com.selrenix.faceswap.ui.fragment;

public interface TimeMachineListFragment_GeneratedInjector {
  void injectTimeMachineListFragment(TimeMachineListFragment timeMachineListFragment);
}
