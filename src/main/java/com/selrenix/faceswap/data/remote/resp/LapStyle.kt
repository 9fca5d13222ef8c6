/*
 * Holds a style entry from JSON: an integer id plus cover, desc and style image strings, with
 * style_image mapped to styleImage.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LapStyle(
    @Json(name = "cover")
    val cover: String,
    @Json(name = "desc")
    val desc: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "style_image")
    val styleImage: String
)
