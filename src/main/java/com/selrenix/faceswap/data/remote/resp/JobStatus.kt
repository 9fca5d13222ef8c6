/*
 * Holds a job's id, result and status as strings, read from the JSON keys JobId, Result and
 * Status.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobStatus(
    @Json(name = "JobId")
    val jobId: String,
    @Json(name = "Result")
    val result: String,
    @Json(name = "Status")
    val status: String
)
