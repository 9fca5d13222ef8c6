/*
 * Declares one GET that looks up a GpuTask by the task id, with a Response<String> type for the
 * error side.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.GpuTask
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface GpuTaskService {
    /**
     * Retrofit URL-encodes taskId, so characters such as & are escaped rather than splitting the
     * query.
     */
    @GET("gpu_task/query")
    suspend fun gpuTask(
        @Query("task_id") taskId: String,
    ): NetworkResponse<Response<GpuTask>, Response<String>>

    companion object Factory {
        operator fun invoke(retrofit: Retrofit) = retrofit.create(GpuTaskService::class.java)
    }
}
