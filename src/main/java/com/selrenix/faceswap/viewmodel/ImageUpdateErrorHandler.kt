/*
 * Handles a flow failure by logging its message only, so it emits nothing and sends no event.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class ImageUpdateErrorHandler {
    suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        Timber.e("加载错误 ${e.message}")
    }
}
