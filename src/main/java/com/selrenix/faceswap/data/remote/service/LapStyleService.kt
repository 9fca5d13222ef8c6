/*
 * Declares one POST to lap_style/style3 that sends a LapStyleBody as the request body and returns
 * a Response<String> on both type arguments.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.LapStyleBody
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface LapStyleService {
  @POST("lap_style/style3")
  suspend fun trans(@Body order: LapStyleBody): NetworkResponse<Response<String>, Response<String>>

  companion object Factory {
    // LapStyleService(retrofit) delegates to Retrofit.create for the implementation.
    operator fun invoke(retrofit: Retrofit) = retrofit.create(LapStyleService::class.java)
  }
}
