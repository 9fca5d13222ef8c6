/*
 * Emits one list result fetched from the view model's list repository into the given collector.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.TimeMachine

import kotlinx.coroutines.flow.FlowCollector

internal class ListCollector(private val model: TimeMachineViewModel2) {
    suspend fun invoke(collector: FlowCollector<ListData<TimeMachine>>) {
        // The arguments are constants, so each call requests with the same values 1, 20 and 0.
        collector.emit(model.listRepo.listData(1, 20, 0))
    }
}
