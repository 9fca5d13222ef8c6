/*
 * Fetches banner pages from the banner service, passing the page number and size straight through
 * and returning the response's list data.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.Banner
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.service.BannerService
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class BannerListRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: BannerService,
) : ListRepo<Banner> {

    /**
     * resType is accepted to satisfy ListRepo but is never passed to the banner request.
     */
    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<Banner> {
        // The IO dispatcher is passed as the context, and convert unwraps body.data from the
        // response.
        return sendRequest(
            context = appDispatchers.io,
            block = { service.bannerList(pageNum, pageSize) },
            convert = { it.body.data }
        )
    }
}
