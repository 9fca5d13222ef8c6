/*
 * Events for the main screen: a check result or agreement.
 */
package com.selrenix.faceswap.viewmodel

sealed interface MainEvent {

    data class Check(val use: Boolean) : MainEvent

    object Agreement : MainEvent
}
