/*
 * One face resource with cover, id, type and URL; scale is a mutable, optional value that decoding
 * may leave null.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Face(
    @Json(name = "cover")
    val cover: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "res_type")
    val resType: Int,
    @Json(name = "res_url")
    val resUrl: String,
    var scale: Float?
) : FaceItemModel
