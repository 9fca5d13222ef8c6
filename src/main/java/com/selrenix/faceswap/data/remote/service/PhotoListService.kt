/*
 * Declares the paged photo list request with a res_type filter, returning a ListData of PhotoFace
 * inside Response.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.PhotoFace
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface PhotoListService {
  /**
   * The arguments 1, 20 and 3 produce photo?page_num=1&page_size=20&res_type=3.
   */
  @GET("photo")
  suspend fun photoList(
    @Query("page_num") pageNum: Int,
    @Query("page_size") pageSize: Int,
    @Query("res_type") resType: Int,
  ): NetworkResponse<Response<ListData<PhotoFace>>, Response<String>>

  companion object Factory {
    operator fun invoke(retrofit: Retrofit) = retrofit.create(PhotoListService::class.java)
  }
}
