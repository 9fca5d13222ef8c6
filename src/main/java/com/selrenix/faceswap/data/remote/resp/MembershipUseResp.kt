/*
 * Membership usage reply, in which both count and end_time may be absent.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json

data class MembershipUseResp(
    @Json(name = "count") val count: Int?,
    @Json(name = "end_time") val endTime: String?
)
