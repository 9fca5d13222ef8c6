/*
 * Contract the component implements to fill a LapStyleActivity's fields.
 */
package com.selrenix.faceswap.ui;

public interface LapStyleActivity_GeneratedInjector {
  void injectLapStyleActivity(LapStyleActivity lapStyleActivity);
}
