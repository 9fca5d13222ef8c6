/*
 * Six requests carry no data: loading membership, commodities, a new-user commodity or comments,
 * and starting WeChat or Alipay payment. SelectedCommodity alone carries the chosen commodity.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.Commodity

sealed interface PayAction {

    object LoadMembership : PayAction

    object LoadCommodity : PayAction

    object NewUserCommodity : PayAction

    object WechatPay : PayAction

    object AliPay : PayAction

    object LoadComment : PayAction

    data class SelectedCommodity(
        val commodity: Commodity,
    ) : PayAction

}
