/*
 * Closed set of events: a check flag, download completion, a DownloadProcess carrying an Int, and
 * a download error's Throwable.
 */
package com.selrenix.faceswap.viewmodel

sealed interface VideoPlayerEvent {
    data class Check(val use : Boolean): VideoPlayerEvent

    object DownloadComplete : VideoPlayerEvent
    data class DownloadProcess(val process : Int): VideoPlayerEvent
    data class DownloadErr(val throwable: Throwable): VideoPlayerEvent
}
