/*
 * Moshi model of a user comment with avatar, name, text fields and a float score, decoded by a
 * dedicated adapter.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "avatar") val avatar: String,
    @Json(name = "content") val content: String,
    @Json(name = "desc") val desc: String,
    @Json(name = "name") val name: String,
    @Json(name = "score") val score: Float
)
