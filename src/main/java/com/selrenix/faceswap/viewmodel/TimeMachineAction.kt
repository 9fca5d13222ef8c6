/*
 * Closed set of time-machine requests, each case carrying only the inputs that request needs.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

sealed interface TimeMachineAction {
    object Check: TimeMachineAction
    data class Machine(val timeMachineId: Int, val srcImg: String): TimeMachineAction
    data class UpImage(val uri: Uri): TimeMachineAction
}
