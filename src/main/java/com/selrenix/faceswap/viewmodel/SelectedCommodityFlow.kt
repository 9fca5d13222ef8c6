/*
 * Wraps an upstream flow, and each collect call builds a new SelectedCommodityCollector so
 * downstream receives only PayAction.SelectedCommodity values.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedCommodityFlow <T> constructor(
    private val upstream: Flow<T>
):Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            SelectedCommodityCollector(
                collector
            )
        )
    }
}
