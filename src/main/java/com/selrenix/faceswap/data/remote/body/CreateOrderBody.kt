/*
 * Request body carrying an app id, a numeric commodity id and a platform app id, each under its
 * own snake_case JSON key.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderBody(
    @Json(name = "appid")
    val appid: String,
    @Json(name = "commodity_id")
    val commodityId: Int,
    @Json(name = "platform_appid")
    val platformAppid: String
)
