/*
 * Forwards to the wrapped collector only values that are PayAction.LoadComment and silently drops
 * every other value.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LoadCommentCollector <T> constructor(
    private val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PayAction.LoadComment) {
            unsafeFlow.emit(value)
        }
    }
}
