/*
 * Loads one page of Face items for a resource type by passing the IO dispatcher, a
 * FaceListService.faceList call and a mapper that takes the response body's data to sendRequest.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.Face
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.service.FaceListService
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class FaceListRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: FaceListService
) : ListRepo<Face>{
    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<Face> {
        return sendRequest( appDispatchers.io, {
            service.faceList(pageNum, pageSize, resType)
        }, {
           it.body.data
        })
    }
}
