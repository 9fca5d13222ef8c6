/*
 * Emits the repository's machine result for the view model's selectId and the given URL, and
 * selectId is read when invoke runs, not at construction.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class MachineCollector(
    private val model: TimeMachineViewModel2,
    private val url: String
) {
    suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(model.repo.machine(model.selectId, url))
    }
}
