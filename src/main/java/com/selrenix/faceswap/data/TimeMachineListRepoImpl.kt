/*
 * Loads one page of time-machine entries for the generic ListRepo contract. It hands the shared
 * sendRequest helper the io dispatcher, the list service call and a mapper for the response.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.TimeMachine
import com.selrenix.faceswap.data.remote.service.TimeMachineListService
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class TimeMachineListRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: TimeMachineListService
) : ListRepo<TimeMachine> {


    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<TimeMachine> {
        // The page number, page size and resource type reach the service unchanged, and the mapper
        // keeps only body.data, so that ListData is all the caller gets back.
        return sendRequest(
            appDispatchers.io,
            { service.timeMachineList(pageNum, pageSize, resType) },
            { it.body.data }
        )
    }
}
