/*
 * Declares the purchase calls: a paged commodity list filtered by category, plus Alipay and WeChat
 * order creation. Both order calls take the same CreateOrderBody and differ only in their path and
 * response type.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.CreateOrderBody
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.data.remote.resp.CreateAliOrderResp
import com.selrenix.faceswap.data.remote.resp.CreateWechatOrderResp
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayService {
    /**
     * category joins the paging parameters in the query, for example
     * commodity/commoditys?page_num=1&page_size=10&category=0.
     */
    @GET("commodity/commoditys")
    suspend fun commoditys(
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("category") category: Int,
    ): NetworkResponse<Response<ListData<Commodity>>, Response<String>>

    /**
     * Posts the order body and returns a CreateAliOrderResp inside Response.
     */
    @POST("pay/alipay/order")
    suspend fun createAliOrder(@Body order: CreateOrderBody): NetworkResponse<Response<CreateAliOrderResp>, Response<String>>

    /**
     * Uses the same CreateOrderBody as createAliOrder, but the success type is
     * CreateWechatOrderResp.
     */
    @POST("pay/wechat/order")
    suspend fun createWechatOrder(@Body order: CreateOrderBody): NetworkResponse<Response<CreateWechatOrderResp>, Response<String>>

    companion object Factory {
        operator fun invoke(retrofit: Retrofit) = retrofit.create(PayService::class.java)
    }
}
