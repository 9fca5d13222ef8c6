/*
 * Defines a closed set of events: cases without data are singleton objects, and the rest are data
 * classes holding their payload, so a `when` over them can be exhaustive.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.local.RecentPicture

sealed interface FaceEvent {
    object FirstUse : FaceEvent
    data class UpFile(val url: String) : FaceEvent
    data class Swap(val dest: String) : FaceEvent
    data class ShowFailed(val throwable: Throwable) : FaceEvent
    object AddImage : FaceEvent
    data class LoadRecentPicture(val items:List<RecentPicture>) : FaceEvent
}
