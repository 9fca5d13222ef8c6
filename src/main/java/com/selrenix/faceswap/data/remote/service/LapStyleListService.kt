/*
 * Declares the paged lap style list request with paging and res_type query parameters, returning a
 * ListData of LapStyle inside Response.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.LapStyle
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface LapStyleListService {
  /**
   * With the arguments 2, 30 and 1, the request becomes
   * lap_style?page_num=2&page_size=30&res_type=1.
   */
  @GET("lap_style")
  suspend fun lapStyleList(
    @Query("page_num") pageNum: Int,
    @Query("page_size") pageSize: Int,
    @Query("res_type") resType: Int,
  ): NetworkResponse<Response<ListData<LapStyle>>, Response<String>>

  companion object Factory {
    operator fun invoke(retrofit: Retrofit) = retrofit.create(LapStyleListService::class.java)
  }
}
