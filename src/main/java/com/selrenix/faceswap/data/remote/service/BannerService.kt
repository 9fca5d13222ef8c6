/*
 * Declares the paged GET for banners, with the result typed as
 * NetworkResponse<Response<ListData<Banner>>, Response<String>>.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.Banner
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerService {
    @GET("banner")
    suspend fun bannerList(
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
    ): NetworkResponse<Response<ListData<Banner>>, Response<String>>

    companion object Factory {
        // BannerService(retrofit) builds the implementation through Retrofit.create, so the base
        // URL and converters come from that instance.
        operator fun invoke(retrofit: Retrofit): BannerService = retrofit.create(BannerService::class.java)
    }
}
