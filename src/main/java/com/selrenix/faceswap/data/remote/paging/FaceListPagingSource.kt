/*
 * Feeds face items to the paging library one numbered page at a time, asking backend.listData for
 * 20 items of the fixed res_type per page, starting at page 1. Each load passes on the next page
 * number only while a page comes back full.
 */
package com.selrenix.faceswap.data.remote.paging

import androidx.paging.PageKeyedDataSource

import com.selrenix.faceswap.data.remote.resp.Face
import com.selrenix.faceswap.data.remote.resp.FaceItemModel
import com.selrenix.faceswap.repo.ListRepo

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FaceListPagingSource (val backend: ListRepo<Face>, val res_type : Int) :PageKeyedDataSource<Int, FaceItemModel>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FaceItemModel>
    ) {
        // runBlocking waits for the launched fetch, so the callback runs before this method
        // returns.
        runBlocking {
            launch {
                val data = backend.listData(1, 20, res_type)
                val list = ArrayList<FaceItemModel>()
                list.addAll(data.arr)
                // A full page means there may be more to load
                if (list.size >= 20) {
                    callback.onResult(list, null, 2)
                } else {
                    callback.onResult(list, null, null)
                }
            }
        }
    }
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FaceItemModel>) {
        runBlocking {
           launch {
               val data = backend.listData(params.key, 20, res_type)
                if (data.arr.size >= 20) {
                        // Example: 45 items give next keys 2 and 3, then page 3 returns 5 items
                        // and ends paging.
                        callback.onResult(data.arr, params.key + 1)
                    } else {
                        callback.onResult(data.arr, null)
                    }
                }
            }
       }
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FaceItemModel>) {
    }
}
