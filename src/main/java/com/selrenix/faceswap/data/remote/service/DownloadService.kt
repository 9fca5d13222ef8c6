/*
 * Fetches any URL as a raw body; @Streaming stops Retrofit from buffering it, and the caller runs
 * the Call.
 */
package com.selrenix.faceswap.data.remote.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
  @Streaming
  @GET
  fun download(@Url url: String): Call<ResponseBody>
}
