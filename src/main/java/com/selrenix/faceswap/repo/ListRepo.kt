/*
 * Declares paged list fetching by page number, size and type, generic over item type.
 */
package com.selrenix.faceswap.repo

import com.selrenix.faceswap.data.remote.resp.ListData

interface ListRepo<T> {
    suspend fun listData(pageNum: Int, pageSize: Int, resType: Int): ListData<T>
}
