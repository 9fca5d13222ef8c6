/*
 * Describes a purchasable item received in a remote JSON payload, with keys mapped from snake_case
 * to properties through @Json names. The first twelve properties are non-null and required. The
 * last six are nullable and may be absent or null. Amounts are held as strings, so their text
 * passes through unchanged.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Commodity(
    @Json(name = "appid") val appid: String,
    @Json(name = "category") val category: Int,
    @Json(name = "cm_type") val cmType: Int,
    @Json(name = "count") val count: Int,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "desc") val desc: String,
    @Json(name = "id") val id: Int,
    @Json(name = "ori_amount") val oriAmount: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "time") val time: Int,
    @Json(name = "time_type") val timeType: String,
    @Json(name = "total_amount") val totalAmount: String,
    @Json(name = "period_type") val periodType: String?,
    @Json(name = "execute_time") val executeTime: Int?,
    @Json(name = "period") val period: String?,
    @Json(name = "single_amount") val singleAmount: String?,
    @Json(name = "period_total_amount") val periodTotalAmount: String?,
    @Json(name = "total_payments") val totalPayments: String?
)
