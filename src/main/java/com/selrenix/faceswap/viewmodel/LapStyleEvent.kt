/*
 * One-shot events a LapStyle screen reacts to: check results, failures, uploaded file URLs and
 * style destinations.
 */
package com.selrenix.faceswap.viewmodel

sealed interface LapStyleEvent {

    data class Check(val use: Boolean) : LapStyleEvent

    data class ShowFailed(val throwable: Throwable) : LapStyleEvent

    data class UpFile(val url: String) : LapStyleEvent

    data class Style(val dest: String) : LapStyleEvent
}
