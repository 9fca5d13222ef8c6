/*
 * Closed set of results: a failure throwable, an uploaded file's url, a check's boolean, or a
 * color result's dest string.
 */
package com.selrenix.faceswap.viewmodel

sealed interface OldColorEvent {

    data class ShowFailed(
        val throwable: Throwable
    ) : OldColorEvent

    data class UpFile(
        val url: String
    ) : OldColorEvent

    data class Check(
        val use: Boolean
    ) : OldColorEvent

    data class Color(
        val dest: String
    ) : OldColorEvent
}
