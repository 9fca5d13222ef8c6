/*
 * Emits the membership response from the view model's membership repository; a throw there escapes
 * before anything is emitted.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.MembershipResp
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MembershipResp>.emitMembership(viewModel: PayViewModel) {
    emit(viewModel.membershipRepo.getMembership())
}
