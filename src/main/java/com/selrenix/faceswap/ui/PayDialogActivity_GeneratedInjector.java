/*
 * Lets the component inject a PayDialogActivity instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface PayDialogActivity_GeneratedInjector {
  void injectPayDialogActivity(PayDialogActivity payDialogActivity);
}
