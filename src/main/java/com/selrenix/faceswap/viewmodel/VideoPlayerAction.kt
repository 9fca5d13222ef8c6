/*
 * Closed action type: Check holds no data, and DownImg holds a URL string.
 */
package com.selrenix.faceswap.viewmodel

sealed interface VideoPlayerAction {
    object Check : VideoPlayerAction
    data class DownImg(val url: String) : VideoPlayerAction
}
