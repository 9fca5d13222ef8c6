/*
 * Sealed set of time-related events: Compress carries a Uri, Time a result string and Times a
 * TimeMachine list, while failures carry their Throwable, and download progress, errors and
 * completion have their own cases.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

import com.selrenix.faceswap.data.remote.resp.TimeMachine

sealed interface TimeEvent {
    data class Check(val use: Boolean) : TimeEvent
    data class Compress(val url: Uri) : TimeEvent
    data class Time(val result: String) : TimeEvent
    data class Times(val times: List<TimeMachine>) : TimeEvent
    data class ShowFailed(val throwable: Throwable) : TimeEvent

    data class DownloadProcess(val process: Int) : TimeEvent
    data class DownloadErr(val throwable: Throwable) : TimeEvent
    object DownloadComplete : TimeEvent
}
