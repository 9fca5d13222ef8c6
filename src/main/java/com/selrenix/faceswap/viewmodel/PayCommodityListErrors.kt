/*
 * Sends a commodity list failure to the events channel as ShowFailed.
 */
package com.selrenix.faceswap.viewmodel

suspend fun PayViewModel.reportCommodityListFailure(e: Throwable) {
    eventsChannel.send(PayEvent.ShowFailed(e))
}
