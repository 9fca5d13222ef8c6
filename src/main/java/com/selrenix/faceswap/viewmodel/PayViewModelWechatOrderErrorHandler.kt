/*
 * Reports a failure by sending PayEvent.ShowFailed, carrying the throwable, into the view model's
 * eventsChannel.
 */
package com.selrenix.faceswap.viewmodel

class PayViewModelWechatOrderErrorHandler(private val viewModel: PayViewModel) {
    suspend fun handle(e: Throwable) {
        viewModel.eventsChannel.send(PayEvent.ShowFailed(e))
    }
}
