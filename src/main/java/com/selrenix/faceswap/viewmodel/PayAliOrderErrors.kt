/*
 * Hands an Ali order failure to the view model's events channel as ShowFailed.
 */
package com.selrenix.faceswap.viewmodel

suspend fun PayViewModel.reportAliOrderFailure(e: Throwable) {
    eventsChannel.send(PayEvent.ShowFailed(e))
}
