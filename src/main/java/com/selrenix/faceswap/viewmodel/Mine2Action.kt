/*
 * Requests from the Mine2 screen; only Membership is defined.
 */
package com.selrenix.faceswap.viewmodel

sealed interface Mine2Action {

    object Membership : Mine2Action
}
