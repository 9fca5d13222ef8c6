/*
 * Submits a style job by wrapping the style id and source image string in a LapStyleBody and
 * sending it through LapStyleService. The call goes through sendRequest with the io dispatcher.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.body.LapStyleBody
import com.selrenix.faceswap.data.remote.service.LapStyleService
import com.selrenix.faceswap.repo.LapStyleRepo
import javax.inject.Inject

class LapStyleRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val lapStyleService: LapStyleService
) : LapStyleRepo {

    /** Returns the GPU task id that lap_style/style3 answers. */
    override suspend fun style(lapStyleId: Int, srcImg: String): String {
        // The second lambda picks body.data out of the response, and that string is what the
        // caller gets back.
        return sendRequest(
            appDispatchers.io,
            { lapStyleService.trans(LapStyleBody(lapStyleId, srcImg)) },
            { it.body.data }
        )
    }
}
