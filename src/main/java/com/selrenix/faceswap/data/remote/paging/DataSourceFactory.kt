/*
 * Hands the paging library a fresh ListPagingSource on each create call, reusing one backend and
 * res_type.
 */
package com.selrenix.faceswap.data.remote.paging

import androidx.paging.DataSource

import com.selrenix.faceswap.repo.ListRepo

class DataSourceFactory<T> (private val backend: ListRepo<T>, private val res_type : Int): DataSource.Factory<Int, T>() {
    override fun create(): DataSource<Int, T> {
        return ListPagingSource<T>(backend,res_type)
    }

}
