/*
 * Declares two face-swap calls: a POST that submits a SwapFaceBody and a GET that queries a
 * JobStatus by request id. Both calls use Response<String> as their error type.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.SwapFaceBody
import com.selrenix.faceswap.data.remote.resp.JobStatus
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SwapFaceService {
    /**
     * The success payload is a plain String inside Response.
     */
    @POST("face/swapface2")
    suspend fun swapFace(@Body order: SwapFaceBody): NetworkResponse<Response<String>, Response<String>>

    /**
     * requestId is URL-encoded into the request_id query parameter, and the result is a JobStatus.
     */
    @GET("face/status")
    suspend fun queryTask(@Query("request_id") requestId: String): NetworkResponse<Response<JobStatus>, Response<String>>

    companion object Factory {
        operator fun invoke(retrofit: Retrofit) = retrofit.create(SwapFaceService::class.java)
    }
}
