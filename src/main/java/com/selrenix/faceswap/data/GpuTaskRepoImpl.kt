/*
 * Looks up a GPU task by id by passing GpuTaskService's call to sendRequest on the IO dispatcher,
 * and returns the body.data of the response.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.GpuTask
import com.selrenix.faceswap.data.remote.service.GpuTaskService
import com.selrenix.faceswap.repo.GpuTaskRepo
import javax.inject.Inject

class GpuTaskRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: GpuTaskService
) : GpuTaskRepo {
    override suspend fun query(taskId: String) =
        sendRequest(appDispatchers.io, { service.gpuTask(taskId) }) {
            it.body.data
        }
}
