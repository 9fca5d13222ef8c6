/*
 * Fetches the membership response from the view model's repository and emits it once into the
 * given collector on each invoke.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.MembershipResp

import kotlinx.coroutines.flow.FlowCollector

internal class MembershipCollector(private val model: TimeMachineViewModel2) {
    suspend fun invoke(collector: FlowCollector<MembershipResp>) {
        collector.emit(model.membershipRepo.getMembership())
    }
}
