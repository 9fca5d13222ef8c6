/*
 * Declares one POST to photo/swap3 that sends a SwapFaceBody, the body type SwapFaceService also
 * uses, and returns a Response<String> on both type arguments.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.SwapFaceBody
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface SwapPhotoService {
  @POST("photo/swap3")
  suspend fun swapPhoto(@Body order: SwapFaceBody): NetworkResponse<Response<String>, Response<String>>

  companion object Factory {
    // SwapPhotoService(retrofit) obtains the implementation through Retrofit.create.
    operator fun invoke(retrofit: Retrofit) = retrofit.create(SwapPhotoService::class.java)
  }
}
