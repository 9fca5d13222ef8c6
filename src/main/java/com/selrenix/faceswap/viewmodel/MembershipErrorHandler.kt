/*
 * On a membership failure, sends a Check(false) event to the view model and does not log, and the
 * exception itself goes unused.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.MembershipResp

import kotlinx.coroutines.flow.FlowCollector

internal class MembershipErrorHandler(private val model: TimeMachineViewModel2) {
    suspend fun invoke(collector: FlowCollector<MembershipResp>, e: Throwable) {
        model.eventsChannel.send(TimeEvent.Check(false))
    }
}
