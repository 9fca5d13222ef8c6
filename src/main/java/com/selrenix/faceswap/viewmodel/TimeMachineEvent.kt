/*
 * Closed set of time-machine results, where failures carry their Throwable and other cases carry a
 * string or flag.
 */
package com.selrenix.faceswap.viewmodel

sealed interface TimeMachineEvent {
    data class UpFile(val url: String) : TimeMachineEvent

    data class ShowFailed(val throwable: Throwable): TimeMachineEvent

    data class Machine(val dest: String): TimeMachineEvent

    data class Check(val use: Boolean): TimeMachineEvent
}
