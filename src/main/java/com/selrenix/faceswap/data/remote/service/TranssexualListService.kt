/*
 * Declares a Retrofit endpoint that fetches one page of Transsexual items wrapped in ListData,
 * with the companion's invoke creating the implementation from a supplied Retrofit instance.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import com.selrenix.faceswap.data.remote.resp.Transsexual
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface TranssexualListService {
    companion object Factory {
        operator fun invoke(retrofit: Retrofit): TranssexualListService =
            retrofit.create(TranssexualListService::class.java)
    }

    /**
     * All three arguments go out as URL query parameters on a GET to transsexual, and their values
     * are passed through unchanged.
     */
    @GET("transsexual")
    suspend fun transsexualList(
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("res_type") resType: Int
    ): NetworkResponse<Response<ListData<Transsexual>>, Response<String>>
}
