/*
 * Lets the component inject a VideoPlayerActivity instance through one call.
 */
package com.selrenix.faceswap.ui;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
