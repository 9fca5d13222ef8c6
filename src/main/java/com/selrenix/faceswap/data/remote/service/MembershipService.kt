/*
 * Declares the membership calls: fetch the current membership, spend it against a commodity and
 * request a trial. Each call returns its result inside a Response.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.resp.MembershipResp
import com.selrenix.faceswap.data.remote.resp.MembershipUseResp
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface MembershipService {
  /**
   * Takes no parameters, so the response depends only on the request as the client sends it.
   */
  @GET("membership/get")
  suspend fun getMembership(): NetworkResponse<Response<MembershipResp>, Response<String>>

  /**
   * commodityId is sent as the commodity_id query parameter; for example 5 yields
   * membership/use?commodity_id=5.
   */
  @GET("membership/use")
  suspend fun useMembership(
    @Query("commodity_id") commodityId: Int,
  ): NetworkResponse<Response<MembershipUseResp>, Response<String>>

  // 免费试用
  @GET("membership/trial")
  suspend fun trial(): NetworkResponse<Response<Boolean>, Response<String>>

  companion object Factory {
    operator fun invoke(retrofit: Retrofit) = retrofit.create(MembershipService::class.java)
  }
}
