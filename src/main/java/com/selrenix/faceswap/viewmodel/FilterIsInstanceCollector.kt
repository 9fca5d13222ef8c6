package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Forwards only TimeAction.DownImg values to the downstream collector.
internal class FilterIsInstanceCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, including null, is dropped and nothing is emitted.
        if (value is TimeAction.DownImg) {
            downstream.emit(value)
        }
    }
}
