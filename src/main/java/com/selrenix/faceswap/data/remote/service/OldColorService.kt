/*
 * Declares one POST to old_color/color3 that sends an OldColorBody and returns Response<String> on
 * both type arguments.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.OldColorBody
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface OldColorService {
  @POST("old_color/color3")
  suspend fun color(@Body order: OldColorBody): NetworkResponse<Response<String>, Response<String>>

  companion object Factory {
    // OldColorService(retrofit) creates the implementation from the given Retrofit instance.
    operator fun invoke(retrofit: Retrofit) = retrofit.create(OldColorService::class.java)
  }
}
