/*
 * Moshi model of a time-machine template; unlike PhotoFace, its res_type arrives as a string.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeMachine(
    @Json(name = "cover") val cover: String,
    @Json(name = "id") val id: Int,
    @Json(name = "desc") val desc: String,
    @Json(name = "res_type") val resType: String,
    @Json(name = "res_url") val resUrl: String
)
