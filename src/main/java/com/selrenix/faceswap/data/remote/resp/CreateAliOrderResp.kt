/*
 * Response body carrying one required sign string, read and written by
 * CreateAliOrderRespJsonAdapter.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAliOrderResp(
    @Json(name = "sign") val sign: String
)
