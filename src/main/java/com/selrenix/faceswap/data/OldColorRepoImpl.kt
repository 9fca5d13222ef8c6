/*
 * Wraps the source image string in an OldColorBody, sends it through the service on the io
 * dispatcher, and returns only the data field of the response body.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.body.OldColorBody
import com.selrenix.faceswap.data.remote.service.OldColorService
import com.selrenix.faceswap.repo.OldColorRepo

import javax.inject.Inject

class OldColorRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val oldColorService: OldColorService
) : OldColorRepo {
    override suspend fun color(srcImg: String): String = sendRequest(
        context = appDispatchers.io,
        block = { oldColorService.color(OldColorBody(srcImg)) },
        convert = { it.body.data }
    )
}
