/*
 * Loads one page of transsexual entries for the generic ListRepo contract. It follows the same
 * shape as the time-machine list: the io dispatcher, a service call and a body.data mapper all go
 * to sendRequest.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.Transsexual
import com.selrenix.faceswap.data.remote.service.TranssexualListService
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class TranssexualListRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: TranssexualListService
) : ListRepo<Transsexual> {

    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<Transsexual> {
        // No paging arithmetic is done here. The caller's page number, page size and resource type
        // are forwarded unchanged, and only body.data of the response is returned.
        return sendRequest(
            appDispatchers.io,
            { service.transsexualList(pageNum, pageSize, resType) },
            { it.body.data }
        )
    }
}
