/*
 * Collector wrapper that lets only PayAction.WechatPay values reach the wrapped collector and
 * drops all others, null included.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PayViewModelWechatPayCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PayAction.WechatPay) {
            collector.emit(value)
        }
    }

}
