/*
 * Lets the component inject a TimeMachineActivity2 instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface TimeMachineActivity2_GeneratedInjector {
  void injectTimeMachineActivity2(TimeMachineActivity2 timeMachineActivity2);
}
