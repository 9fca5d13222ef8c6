/*
 * Wraps an upstream flow so that collecting it yields only PayAction.LoadComment values, filtered
 * through LoadCommentCollector.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadCommentFlow <T> constructor(
    private val upstream: Flow<T>
):Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(LoadCommentCollector(collector))
    }
}
