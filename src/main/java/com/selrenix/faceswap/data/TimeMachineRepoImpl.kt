/*
 * Sends one source image together with a time-machine id to the remote service and returns the
 * string carried in the response's body.data. Dispatching and running the call are left to
 * sendRequest.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.body.TimeMachineBody
import com.selrenix.faceswap.data.remote.service.TimeMachineService
import com.selrenix.faceswap.repo.TimeMachineRepo
import javax.inject.Inject

class TimeMachineRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val timeMachineService: TimeMachineService
) : TimeMachineRepo {

    override suspend fun machine(timeMachineId: Int, srcImg: String): String {
        return sendRequest(
            appDispatchers.io,
            {
                // The body is built inside the request lambda, so its creation happens when
                // sendRequest runs the call. The id and image string are passed on as given, with
                // no checks here.
                val body = TimeMachineBody(timeMachineId, srcImg)
                timeMachineService.machine(body)
            },
            { it.body.data }
        )
    }
}
