/*
 * Sends a comment loading failure to the events channel as ShowFailed.
 */
package com.selrenix.faceswap.viewmodel

suspend fun PayViewModel.reportCommentFailure(e: Throwable) {
    eventsChannel.send(PayEvent.ShowFailed(e))
}
