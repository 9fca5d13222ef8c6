/*
 * Creates a WeChat order through the view model's repo and emits the single CreateWechatOrderResp
 * it returns.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.CreateWechatOrderResp
import kotlinx.coroutines.flow.FlowCollector

class PayViewModelWechatOrderCollector(private val viewModel: PayViewModel) {
    suspend fun collect(collector: FlowCollector<CreateWechatOrderResp>) {
        // selectedMod is read when collect runs, so the order uses whatever item is selected at
        // that moment.
        collector.emit(viewModel.repo.createWechatOrder(viewModel.selectedMod.id))
    }
}
