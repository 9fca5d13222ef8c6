/*
 * Declares the paged time machine list request with paging and res_type query parameters,
 * returning a ListData of TimeMachine inside Response.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import com.selrenix.faceswap.data.remote.resp.TimeMachine
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeMachineListService {
    /**
     * The path is relative, so it resolves against the Retrofit base URL; the arguments 1, 10 and
     * 2 give time_machine?page_num=1&page_size=10&res_type=2.
     */
    @GET("time_machine")
    suspend fun timeMachineList(
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("res_type") resType: Int,
    ): NetworkResponse<Response<ListData<TimeMachine>>, Response<String>>

    companion object Factory {
        operator fun invoke(retrofit: Retrofit) = retrofit.create(TimeMachineListService::class.java)
    }
}
