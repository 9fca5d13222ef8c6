package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.MembershipResp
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
     * Each call runs its service request on the io dispatcher, and analyze returns only the body's
     * data field.
     */
    override suspend fun getMembership(): MembershipResp = sendRequest(
        context = appDispatchers.io,
        service = { membershipService.getMembership() },
        analyze = { it.body.data }
    )

    override suspend fun trial(): Boolean = sendRequest(
        context = appDispatchers.io,
        service = { membershipService.trial() },
        analyze = { it.body.data }
    )

    /**
     * The explicit Unit type argument is needed because analyze's return type cannot be inferred
     * here.
     */
    override suspend fun useMembership(commodityId: Int) = sendRequest<Unit>(
        context = appDispatchers.io,
        service = { membershipService.useMembership(commodityId) },
        analyze = { it.body.data }
    )
}
