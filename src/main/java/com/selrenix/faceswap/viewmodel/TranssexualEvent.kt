/*
 * Closed set of events: a check flag, a Trans destination string, a failure carrying its
 * Throwable, and an upload url.
 */
package com.selrenix.faceswap.viewmodel

sealed interface TranssexualEvent{
    data class Check(val use : Boolean): TranssexualEvent
    data class Trans(val dest : String): TranssexualEvent
    data class ShowFailed(val throwable: Throwable) : TranssexualEvent
    data class UpFile(val url : String) : TranssexualEvent
}
