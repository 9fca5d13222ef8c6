/*
 * Holds the single required videoUrl string parsed from a response.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoResult(
  @Json(name = "videoUrl") val videoUrl: String
)
