/*
 * Lets the component inject a PayActivity3 instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface PayActivity3_GeneratedInjector {
  void injectPayActivity3(PayActivity3 payActivity3);
}
