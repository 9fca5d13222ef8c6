/*
 * Declares paged commodity listing by category and order creation for a commodity id, returning a
 * string for Ali orders and a response object for WeChat.
 */
package com.selrenix.faceswap.repo

import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.data.remote.resp.CreateWechatOrderResp

interface PayRepo {

    suspend fun commoditys(pageNum: Int, pageSize: Int, category: Int): List<Commodity>

    suspend fun createAliOrder(commodityId: Int): String
    suspend fun createWechatOrder(commodityId: Int): CreateWechatOrderResp
}
