package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json

/** A photo face-swap template: its picture and the id photo/swap3 takes. */
data class PhotoFace(
    @Json(name = "cover") val cover: String,
    @Json(name = "id") val id: Int,
    @Json(name = "res_type") val resType: Int,
    @Json(name = "res_url") val resUrl: String
)
