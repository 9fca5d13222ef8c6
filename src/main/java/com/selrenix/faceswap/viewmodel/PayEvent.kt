/*
 * Outcomes of payment requests, each wrapping one payload: a membership, commodity lists or a
 * single commodity, comments, a signed payment payload, or the throwable of a failure.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.Comment
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.data.remote.resp.CreateWechatOrderResp
import com.selrenix.faceswap.data.remote.resp.MembershipResp

sealed interface PayEvent {

    data class Membership(
        val membership: MembershipResp
    ) : PayEvent

    data class Commoditys(
        val commoditys: List<Commodity>
    ) : PayEvent

    data class NewUserCommodity(
        val commodity: Commodity
    ) : PayEvent

    /**
     * WeChat payment gets a structured order response, while AliSignPay below carries only one
     * sign string.
     */
    data class WechatSignPay(
        val signInfo: CreateWechatOrderResp
    ) : PayEvent

    data class AliSignPay(
        val sign: String
    ) : PayEvent

    data class ShowFailed(
        val throwable: Throwable
    ) : PayEvent
    
    data class Comments(
        val comments: List<Comment>
    ) : PayEvent
}
