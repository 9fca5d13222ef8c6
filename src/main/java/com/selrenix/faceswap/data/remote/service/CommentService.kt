/*
 * Declares the paged GET for comments, resolved against the base URL of the Retrofit instance
 * passed to the factory.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.Comment
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface CommentService {
  /**
   * Both arguments become query parameters, so a call with 1 and 20 requests
   * comment?page_num=1&page_size=20.
   */
  @GET("comment")
  suspend fun commentList(
    @Query("page_num") pageNum: Int,
    @Query("page_size") pageSize: Int,
  ): NetworkResponse<Response<ListData<Comment>>, Response<String>>

  companion object Factory {
    operator fun invoke(retrofit: Retrofit) = retrofit.create(CommentService::class.java)
  }
}
