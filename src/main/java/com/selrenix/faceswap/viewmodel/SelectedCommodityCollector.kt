/*
 * Forwards to the wrapped collector only values that are PayAction.SelectedCommodity and silently
 * drops every other value.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SelectedCommodityCollector<T>(
    private val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PayAction.SelectedCommodity) {
            unsafeFlow.emit(value)
        }
    }
}
