/*
 * Declares one Retrofit POST to cartoon/create3 that sends an OldColorBody, the same body type
 * OldColorService posts, and yields a Response<String> on both type arguments.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.OldColorBody
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface CartoonService {
  @POST("cartoon/create3")
  suspend fun cartoon(@Body order: OldColorBody): NetworkResponse<Response<String>, Response<String>>

  companion object Factory {
    // The companion's invoke lets callers write CartoonService(retrofit) as if it were a
    // constructor.
    operator fun invoke(retrofit: Retrofit) = retrofit.create(CartoonService::class.java)
  }
}
