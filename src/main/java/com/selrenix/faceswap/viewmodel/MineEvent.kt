/*
 * Closed set of results a view model emits: a logout error or a membership response.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.MembershipResp

sealed interface MineEvent {

    data class LogoutFailed(
        val throwable: Throwable
    ): MineEvent

    data class Membership(
        val membership: MembershipResp
    ): MineEvent
}
