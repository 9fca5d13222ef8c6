/*
 * Reports a commodities failure by sending ShowFailed with the throwable.
 */
package com.selrenix.faceswap.viewmodel

suspend fun PayViewModel.reportCommoditiesFailure(e: Throwable) {
    eventsChannel.send(PayEvent.ShowFailed(e))
}
