/*
 * Request body pairing a numeric lap style id with a source image string under snake_case keys.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LapStyleBody(
    @Json(name = "lap_style_id")
    val lapStyleId: Int,
    @Json(name = "src_image")
    val srcImage: String
)
