/*
 * Serves pages of comments to ListRepo consumers by calling the comment list endpoint and
 * returning the ListData held in the response body's data field.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.Comment
import com.selrenix.faceswap.data.remote.resp.ListData
import com.selrenix.faceswap.data.remote.service.CommentService
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class CommentListRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val service: CommentService
) : ListRepo<Comment> {
    override suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<Comment> {
        // pageNum and pageSize reach the service unchanged; nothing here checks their ranges.
        return sendRequest(appDispatchers.io, { service.commentList(pageNum, pageSize) }, { it.body.data })
    }
}
