/*
 * Declares two Retrofit calls on the same work path: a POST that sends a Work as the request body,
 * and a paged GET that returns a ListData of Work. The companion's invoke lets callers write
 * WorkService(retrofit).
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import com.selrenix.faceswap.data.remote.resp.Work
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WorkService {
    companion object Factory {
        operator fun invoke(retrofit: Retrofit): WorkService =
            retrofit.create(WorkService::class.java)
    }

    @POST("work")
    suspend fun create(
        @Body work: Work
    ): NetworkResponse<Response<String>, Response<String>>

    @GET("work")
    suspend fun workList(
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int
    ): NetworkResponse<Response<ListData<Work>>, Response<String>>
}
