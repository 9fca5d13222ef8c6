/*
 * Requests from the Mine screen: membership, or logging out.
 */
package com.selrenix.faceswap.viewmodel

sealed interface MineAction {

    object Membership : MineAction

    object Logout : MineAction
}
