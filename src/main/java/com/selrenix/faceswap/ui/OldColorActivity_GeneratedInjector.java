/*
 * Contract the component implements to fill an OldColorActivity's fields.
 */
package com.selrenix.faceswap.ui;

public interface OldColorActivity_GeneratedInjector {
  void injectOldColorActivity(OldColorActivity oldColorActivity);
}
