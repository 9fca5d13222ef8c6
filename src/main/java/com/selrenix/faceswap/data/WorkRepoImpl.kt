/*
 * Creates and lists Work records through WorkService, and each call goes through sendRequest with
 * the io dispatcher.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.data.remote.service.WorkService
import com.selrenix.faceswap.repo.WorkRepo
import javax.inject.Inject

class WorkRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: WorkService
) : WorkRepo {

    override suspend fun create(work: Work) {
        // The body.data pulled out here is not used, so create returns nothing once sendRequest
        // finishes.
        sendRequest(appDispatchers.io, { service.create(work) }, { it.body.data })
    }

    /** resType is ignored: the work list has no types. */
    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<Work> {
        // Only pageNum and pageSize reach the service.
        return sendRequest(appDispatchers.io, { service.workList(pageNum, pageSize) }, { it.body.data })
    }
}
