/*
 * Declares the paged face list request; besides paging it carries res_type and returns a ListData
 * of Face inside Response.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.Face
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface FaceListService {
    /**
     * All three arguments go into the query string, for example
     * face?page_num=1&page_size=10&res_type=2 for the arguments 1, 10 and 2.
     */
    @GET("face")
    suspend fun faceList(
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("res_type") resType: Int,
    ): NetworkResponse<Response<ListData<Face>>, Response<String>>

    companion object Factory {
        operator fun invoke(retrofit: Retrofit) = retrofit.create(FaceListService::class.java)
    }
}
