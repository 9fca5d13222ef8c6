/*
 * Declares suspend calls to read membership, use a commodity by id, and request a trial that
 * returns a Boolean.
 */
package com.selrenix.faceswap.repo

import com.selrenix.faceswap.data.remote.resp.MembershipResp

interface MembershipRepo {

    suspend fun getMembership(): MembershipResp

    suspend fun useMembership(commodityId: Int)

    suspend fun trial(): Boolean
}
