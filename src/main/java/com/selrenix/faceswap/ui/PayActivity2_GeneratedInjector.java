/*
 * Contract the component implements to fill a PayActivity2's fields.
 */
package com.selrenix.faceswap.ui;

public interface PayActivity2_GeneratedInjector {
  void injectPayActivity2(PayActivity2 payActivity2);
}
