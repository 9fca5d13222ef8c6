/*
 * Collector wrapper that forwards PayAction.NewUserCommodity values only, dropping all other
 * upstream values, null included, without emitting anything.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PayViewModelNewUserCommodityCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PayAction.NewUserCommodity) {
            collector.emit(value)
        }
    }

}
