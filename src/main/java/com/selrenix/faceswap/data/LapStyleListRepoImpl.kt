/*
 * Fetches a page of LapStyle entries for a ListRepo caller through LapStyleListService. The call
 * goes through sendRequest with the io dispatcher, and the page comes from the response's
 * body.data.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.LapStyle
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.service.LapStyleListService
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class LapStyleListRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: LapStyleListService
) : ListRepo<LapStyle> {

    /**
     * No checks are made here on pageNum, pageSize or resType; they reach the service as given.
     */
    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<LapStyle> {
        return sendRequest(
            appDispatchers.io,
            { service.lapStyleList(pageNum, pageSize, resType) },
            { it.body.data }
        )
    }
}
