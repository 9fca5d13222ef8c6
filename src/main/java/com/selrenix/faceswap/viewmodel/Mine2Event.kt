/*
 * Events for the Mine2 screen, carrying a MembershipResp to show.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.MembershipResp

sealed interface Mine2Event {

    data class Membership(val membership: MembershipResp) : Mine2Event
}
