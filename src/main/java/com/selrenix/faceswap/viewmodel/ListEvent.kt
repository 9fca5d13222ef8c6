/*
 * Events a list screen can receive; only failures carrying a Throwable are defined.
 */
package com.selrenix.faceswap.viewmodel

sealed interface ListEvent {

    data class ShowFailed(val throwable: Throwable) : ListEvent
}
