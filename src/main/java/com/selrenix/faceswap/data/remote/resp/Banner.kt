/*
 * Moshi model of a banner, holding its id and cover.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json

data class Banner(
    @Json(name = "id") val id: Int,
    @Json(name = "cover") val cover: String
)
