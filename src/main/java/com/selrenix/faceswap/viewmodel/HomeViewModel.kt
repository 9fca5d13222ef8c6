/*
 * Actions passed to dispatch go into a shared flow; the init pipeline takes LoadBanner actions,
 * fetches banners from the repository, and reports each result or failure as a HomeEvent on a
 * buffered channel that eventFlow exposes.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.Banner
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
  private val bannerRepo: ListRepo<Banner>,
) : ViewModel() {

  private val actionsFlow = MutableSharedFlow<HomeAction>(extraBufferCapacity = 1)
  /**
   * Unlimited capacity means send never suspends, so events wait until the UI collects them.
   */
  private val eventsChannel = Channel<HomeEvent>(Channel.UNLIMITED)
  /**
   * Each event reaches only one collector, because the channel is consumed rather than broadcast.
   */
  val eventFlow: Flow<HomeEvent>
    get() = eventsChannel.receiveAsFlow()

  init {
    // Ignore further LoadBanner actions while a load is still running
    actionsFlow.filterIsInstance<HomeAction.LoadBanner>()
      .flatMapFirst {
        flow { emit(bannerRepo.listData(1, 20, 0)) }
          .catch {
            // After a failure the inner flow ends, so the next LoadBanner can start a new load.
            eventsChannel.send(HomeEvent.ShowFailed(it))
          }
      }
      .launchIn(viewModelScope) {
        eventsChannel.send(HomeEvent.BannerList(it.arr))
      }
  }

  fun dispatch(action: HomeAction) {
    viewModelScope.launch {
      actionsFlow.emit(action)
    }
  }
}
