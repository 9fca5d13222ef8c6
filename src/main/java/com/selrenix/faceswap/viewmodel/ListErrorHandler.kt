/*
 * Handles a list-loading failure by logging its message only, so nothing is emitted downstream and
 * no event reaches the view model.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.TimeMachine

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class ListErrorHandler {
    suspend fun invoke(collector: FlowCollector<ListData<TimeMachine>>, e: Throwable) {
        Timber.e("加载错误 ${e.message}")
    }
}
