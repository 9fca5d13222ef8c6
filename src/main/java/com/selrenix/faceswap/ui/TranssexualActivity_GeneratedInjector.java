/*
 * Lets the component inject a TranssexualActivity instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface TranssexualActivity_GeneratedInjector {
  void injectTranssexualActivity(TranssexualActivity transsexualActivity);
}
