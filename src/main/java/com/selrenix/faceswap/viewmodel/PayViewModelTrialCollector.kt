/*
 * Emits exactly one Boolean, the result of the view model's membershipRepo.trial() call, then
 * returns.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PayViewModelTrialCollector(private val viewModel: PayViewModel) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.membershipRepo.trial())
    }
}
