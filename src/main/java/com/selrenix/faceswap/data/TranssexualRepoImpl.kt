/*
 * Submits a transsexual job for one source image and returns the string found in the response's
 * body.data. It hands the io dispatcher, the request and the mapper to sendRequest.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.body.TranssexualBody
import com.selrenix.faceswap.data.remote.service.TranssexualService
import com.selrenix.faceswap.repo.TranssexualRepo
import javax.inject.Inject

class TranssexualRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val transsexualService: TranssexualService
) : TranssexualRepo {

    override suspend fun trans(transsexualId: Int, srcImg: String): String {
        return sendRequest(
            appDispatchers.io,
            {
                // The request body is created inside the call lambda with the id and image string
                // exactly as received. Nothing is validated or changed before the service sees it.
                val body = TranssexualBody(transsexualId, srcImg)
                transsexualService.trans(body)
            },
            { it.body.data }
        )
    }
}
