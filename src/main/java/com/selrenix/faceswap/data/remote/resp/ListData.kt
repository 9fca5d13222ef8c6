/*
 * Holds one page of items in arr, along with the page_num and total counts from the JSON.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListData<T>(
    @Json(name = "arr") val arr:List<T>,
    @Json(name = "page_num")val pageNum:Int,
    @Json(name = "total") val total:Int
)
