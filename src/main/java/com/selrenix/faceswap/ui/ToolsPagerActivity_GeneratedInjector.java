/*
 * Lets the component inject a ToolsPagerActivity instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface ToolsPagerActivity_GeneratedInjector {
  void injectToolsPagerActivity(ToolsPagerActivity toolsPagerActivity);
}
