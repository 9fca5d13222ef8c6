/*
 * Forwards to the wrapped collector only values that are PayAction.LoadCommodity; any other value
 * is dropped without being emitted.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LoadCommodityCollector <T> constructor(
    private val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PayAction.LoadCommodity) {
            unsafeFlow.emit(value)
        }
    }
}
