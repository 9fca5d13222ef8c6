/*
 * Maps a membership JSON object with cm_type, count, commodity_id, and end_time kept as a string,
 * all four non-null.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipResp(
    @Json(name = "cm_type") val cmType:Int,
    @Json(name = "count") val count:Int,
    @Json(name = "end_time") val endTime:String,
    @Json(name = "commodity_id") val commodityId:Int
)
