/*
 * Holds seven required string fields decoded from an order-creation JSON response; the "package"
 * key maps to packageX because package is a Kotlin keyword.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWechatOrderResp(
    @Json(name = "appid")
    val appid: String,
    @Json(name = "noncestr")
    val noncestr: String,
    @Json(name = "package")
    val packageX: String,
    @Json(name = "partnerid")
    val partnerid: String,
    @Json(name = "prepayid")
    val prepayid: String,
    @Json(name = "sign")
    val sign: String,
    @Json(name = "timestamp")
    val timestamp: String
)
