/*
 * Loads one res_type's items from a ListRepo into a paged list, blocking the loading thread for
 * each suspend listData call.
 */
package com.selrenix.faceswap.data.remote.paging

import androidx.paging.PageKeyedDataSource
import com.selrenix.faceswap.repo.ListRepo
import kotlinx.coroutines.runBlocking

/**
 * Pages any ListRepo by 20 from page 1; a short page is the last one.
 */
class ListPagingSource<T>(private val backend: ListRepo<T>, private val res_type: Int) :
    PageKeyedDataSource<Int, T>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        val data = runBlocking { backend.listData(1, PAGE_SIZE, res_type) }
        // A full page of 20 items sets the next key to 2, while a page of, say, 7 items sets null,
        // which ends loading.
        callback.onResult(data.arr, null, if (data.arr.size >= PAGE_SIZE) 2 else null)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        val data = runBlocking { backend.listData(params.key, PAGE_SIZE, res_type) }
        callback.onResult(data.arr, if (data.arr.size >= PAGE_SIZE) params.key + 1 else null)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
