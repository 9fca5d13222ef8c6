/*
 * Sends a source image string to the cartoon endpoint and returns the data field of the response
 * body.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.body.OldColorBody
import com.selrenix.faceswap.data.remote.service.CartoonService
import com.selrenix.faceswap.repo.CartoonRepo
import javax.inject.Inject

class CartoonRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val cartoonService: CartoonService
) : CartoonRepo {
    override suspend fun cartoon(srcImg: String): String {
        // sendRequest gets the IO dispatcher, the service call and a mapper that extracts
        // body.data.
        return sendRequest(appDispatchers.io, {
            cartoonService.cartoon(
                OldColorBody(
                    srcImage = srcImg
                )
            )
        }, {
            it.body.data
        })
    }
}
