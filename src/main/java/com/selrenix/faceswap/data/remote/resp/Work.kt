/*
 * Holds one response object with required cover text, a numeric id and work_type text.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Work(
  @Json(name = "cover") val cover: String,
  @Json(name = "id") val id: Int,
  @Json(name = "work_type") val workType: String
)
