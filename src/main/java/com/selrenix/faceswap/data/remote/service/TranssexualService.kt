/*
 * Declares a Retrofit endpoint that posts a TranssexualBody to transsexual/trans3 and suspends
 * until the reply comes back as a NetworkResponse; writing TranssexualService(retrofit) goes
 * through the companion's invoke.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.TranssexualBody
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface TranssexualService {
    companion object Factory {
        operator fun invoke(retrofit: Retrofit): TranssexualService =
            retrofit.create(TranssexualService::class.java)
    }

    @POST("transsexual/trans3")
    suspend fun trans(
        @Body order: TranssexualBody
    ): NetworkResponse<Response<String>, Response<String>>
}
