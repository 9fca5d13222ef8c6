/*
 * Wraps an upstream flow so that collecting it yields only PayAction.LoadCommodity values,
 * filtered through LoadCommodityCollector.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadCommodityFlow <T> constructor(
    private val upstream: Flow<T>
):Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(LoadCommodityCollector(collector))
    }
}
