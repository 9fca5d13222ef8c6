/*
 * Builds a paged list of face items when asked. `loadData` wraps the repository and a resource
 * type in a data source factory and publishes the resulting LiveData. `listData` stays null until
 * `loadData` runs, and each call replaces it, so observers must observe the new instance.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selrenix.faceswap.data.remote.paging.FaceDataSourceFactory
import com.selrenix.faceswap.data.remote.resp.Face
import com.selrenix.faceswap.data.remote.resp.FaceItemModel
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class FaceListViewModel @Inject constructor(val repo: ListRepo<Face>) :
    ViewModel() {

    var listData: LiveData<PagedList<FaceItemModel>>? = null

    private val eventsChannel = Channel<ListEvent>(Channel.UNLIMITED)
    private val eventFlow get() = eventsChannel.receiveAsFlow()


    fun loadData(resType: Int){
        // Loads pages of 20 items and asks for more within 10 items of the end; placeholders let
        // the list report its full size before loading.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .build()
        listData =
            LivePagedListBuilder(
            FaceDataSourceFactory(
                repo,
                resType
            ),
            config
        ).build()
    }
}
