/*
 * Emits into the given collector the string that model.ossRepo returns when updating the image at
 * the time action's URL.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ImageUpdateCollector(
    private val model: TimeMachineViewModel2,
    private val time: TimeAction.Time
) {
    suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(model.ossRepo.updateImage(time.url))
    }
}
