/*
 * Moshi request body that pairs an integer transsexual_id with a src_image string.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class TranssexualBody(
     @Json(name = "transsexual_id") val transsexualId: Int,
     @Json(name = "src_image") val srcImage: String
 )
