package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.MembershipResp
import com.selrenix.faceswap.data.remote.resp.MembershipUseResp
import com.selrenix.faceswap.data.remote.resp.Response
import com.selrenix.faceswap.data.remote.service.MembershipService
import com.selrenix.faceswap.repo.MembershipRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Runs blocking calls on the io dispatcher.
 */
class MembershipRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val membershipService: MembershipService,
    private val appScope: CoroutineScope,
) : MembershipRepo {
    /**
     * Each call runs its service request on the io dispatcher, and convert returns only the body's
     * data field.
     */
    override suspend fun getMembership(): MembershipResp = sendRequest(
        context = appDispatchers.io,
        block = { membershipService.getMembership() },
        convert = { it.body.data }
    )

    override suspend fun trial(): Boolean = sendRequest(
        context = appDispatchers.io,
        block = { membershipService.trial() },
        convert = { it.body.data }
    )

    /**
     * The explicit Unit type argument is needed because convert's return type cannot be inferred
     * here.
     */
    override suspend fun useMembership(commodityId: Int) = sendRequest<Response<MembershipUseResp>, Unit>(
        context = appDispatchers.io,
        block = { membershipService.useMembership(commodityId) },
        convert = { it.body.data }
    )
}
