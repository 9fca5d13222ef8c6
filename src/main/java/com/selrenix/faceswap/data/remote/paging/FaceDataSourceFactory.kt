/*
 * Builds a new FaceListPagingSource on each create call, sharing one backend and res_type, so the
 * paging library receives face items keyed by page number.
 */
package com.selrenix.faceswap.data.remote.paging

import androidx.paging.DataSource

import com.selrenix.faceswap.data.remote.resp.Face
import com.selrenix.faceswap.data.remote.resp.FaceItemModel
import com.selrenix.faceswap.repo.ListRepo

class FaceDataSourceFactory (private val backend: ListRepo<Face>, private val res_type : Int): DataSource.Factory<Int, FaceItemModel>() {
    override fun create(): DataSource<Int, FaceItemModel> {
        return FaceListPagingSource(backend,res_type)
    }

}
