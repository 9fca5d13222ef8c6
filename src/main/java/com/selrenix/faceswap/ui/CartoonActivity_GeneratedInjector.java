/*
 * Entry point through which Hilt fills CartoonActivity's injectable members.
 */
package com.selrenix.faceswap.ui;

public interface CartoonActivity_GeneratedInjector {
  void injectCartoonActivity(CartoonActivity cartoonActivity);
}
