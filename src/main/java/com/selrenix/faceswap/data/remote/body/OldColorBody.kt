/*
 * Request body carrying only a source image string under the src_image key.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OldColorBody(
    @Json(name = "src_image")
    val srcImage: String
)
