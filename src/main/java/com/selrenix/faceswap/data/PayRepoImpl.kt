/*
 * Creates payment orders and fetches commodity pages by running PayService calls on the IO
 * dispatcher through sendRequest. Any response that is not a success is thrown. Each method
 * unwraps a different part of the success body.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.body.CreateOrderBody
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.data.remote.resp.CreateWechatOrderResp
import com.selrenix.faceswap.data.remote.service.PayService
import com.selrenix.faceswap.repo.PayRepo
import javax.inject.Inject

class PayRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val payService: PayService
): PayRepo {

    /**
     * Returns only the sign field of the response data. A failed request throws rather than
     * returning an empty string.
     */
    override suspend fun createAliOrder(commodityId: Int): String {
        return sendRequest(
            context = appDispatchers.io,
            block = {
                payService.createAliOrder(CreateOrderBody("com.hb.xiangji", commodityId, "ALIPAY_APP_ID_PLACEHOLDER"))
            },
            convert = { it.body.data.sign }
        )
    }

    /**
     * Unlike createAliOrder, this returns the whole data object for the caller to read.
     */
    override suspend fun createWechatOrder(commodityId: Int): CreateWechatOrderResp {
        return sendRequest(
            context = appDispatchers.io,
            block = {
                payService.createWechatOrder(CreateOrderBody("com.hb.xiangji", commodityId, "WECHAT_APP_ID_PLACEHOLDER"))
            },
            convert = { it.body.data }
        )
    }

    /**
     * pageNum, pageSize and category go to the service unchecked, and only the arr list inside
     * data is returned.
     */
    override suspend fun commoditys(pageNum: Int, pageSize: Int, category: Int): List<Commodity> {
        return sendRequest(
            context = appDispatchers.io,
            block = {
                payService.commoditys(pageNum, pageSize, category)
            },
            convert = { it.body.data.arr }
        )
    }
}
