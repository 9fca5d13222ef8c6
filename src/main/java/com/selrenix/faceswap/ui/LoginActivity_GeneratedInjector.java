/*
 * Contract the component implements to fill a LoginActivity's fields.
 */
package com.selrenix.faceswap.ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
