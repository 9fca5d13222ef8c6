/*
 * Requests from the main screen: first-launch flag, agreement, or login.
 */
package com.selrenix.faceswap.viewmodel

sealed interface MainAction {

    data class ConfigFirst(val isFirst: Boolean) : MainAction

    object Agreement : MainAction

    object Login : MainAction
}
