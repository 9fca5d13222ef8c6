/*
 * Flow wrapper that routes each collection through PayViewModelAliPayCollector, so collectors of
 * this flow receive only AliPay actions.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayViewModelAliPayFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(PayViewModelAliPayCollector(collector))
    }

}
