/*
 * Declares one suspend lookup returning a GpuTask for a task id.
 */
package com.selrenix.faceswap.repo

import com.selrenix.faceswap.data.remote.resp.GpuTask

interface GpuTaskRepo {
    suspend fun query(taskId: String): GpuTask
}
