/*
 * Lets the component inject a TimeMachineActivity instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface TimeMachineActivity_GeneratedInjector {
  void injectTimeMachineActivity(TimeMachineActivity timeMachineActivity);
}
