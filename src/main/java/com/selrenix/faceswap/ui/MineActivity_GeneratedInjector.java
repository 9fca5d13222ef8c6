/*
 * Contract the component implements to fill a MineActivity's fields.
 */
package com.selrenix.faceswap.ui;

public interface MineActivity_GeneratedInjector {
  void injectMineActivity(MineActivity mineActivity);
}
