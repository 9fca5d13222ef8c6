/*
 * Lets the component inject a PayActivity instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface PayActivity_GeneratedInjector {
  void injectPayActivity(PayActivity payActivity);
}
