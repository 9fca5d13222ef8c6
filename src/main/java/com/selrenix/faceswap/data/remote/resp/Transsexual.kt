/*
 * Holds one response object with five required fields mapped from JSON keys; res_type here is a
 * number, not text.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transsexual(
  @Json(name = "cover") val cover: String,
  @Json(name = "res_url") val resUrl: String,
  @Json(name = "desc") val desc: String,
  @Json(name = "id") val id: Int,
  @Json(name = "res_type") val resType: Int
)
