/*
 * Sealed set of time-related actions, where Compress and DownImg carry a string URL and Time
 * carries a Uri.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

sealed interface TimeAction {
    object Check : TimeAction
    data class Compress(val url: String) : TimeAction
    data class Time(val url: Uri) : TimeAction
    object LoadTime : TimeAction

    data class DownImg(val url: String) : TimeAction
}
