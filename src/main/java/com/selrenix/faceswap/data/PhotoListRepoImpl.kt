/*
 * Serves pages of PhotoFace items by running PhotoListService.photoList on the IO dispatcher
 * through sendRequest and returning body.data unchanged.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.resp.PhotoFace
import com.selrenix.faceswap.data.remote.service.PhotoListService
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class PhotoListRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: PhotoListService
) : ListRepo<PhotoFace> {

    /**
     * Errors are not caught here: sendRequest throws them, so the paging caller must handle
     * exceptions.
     */
    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<PhotoFace> {
        return sendRequest(
            context = appDispatchers.io,
            block = {
                service.photoList(pageNum, pageSize, resType)
            },
            convert = { it.body.data }
        )
    }
}
