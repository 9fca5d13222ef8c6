/*
 * Exposes items from a ListRepo as paged LiveData. loadData wraps the repo and a resource type in
 * a DataSourceFactory, then replaces listData; subclasses supply getResType.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.selrenix.faceswap.data.remote.paging.DataSourceFactory
import com.selrenix.faceswap.repo.ListRepo

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class ListViewModel<T>(private val repo: ListRepo<T>) : ViewModel() {

    private val eventsChannel = Channel<ListEvent>(Channel.UNLIMITED)

    private val eventFlow: Flow<ListEvent>
        get() = eventsChannel.receiveAsFlow()

    /**
     * Null until loadData runs; each call swaps in a new LiveData, so observers must observe it
     * again.
     */
    var listData: LiveData<PagedList<T>>? = null

    fun loadData(resType: Int) {
        // Pages of 20 items with placeholders; the next page is fetched within 10 items of the
        // loaded edge.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .build()

        listData =
            LivePagedListBuilder(DataSourceFactory(repo, resType), config).build()
    }

    abstract fun getResType(): Int
}
