/*
 * Holds one task record read from JSON, mapping the snake_case keys task_id and task_type onto
 * camel-case properties; all six are required.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GpuTask(
    @Json(name = "desc")
    val desc: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "status")
    val status: String,
    @Json(name = "task_id")
    val taskId: String,
    @Json(name = "task_type")
    val taskType: String,
    @Json(name = "url")
    val url: String
)
