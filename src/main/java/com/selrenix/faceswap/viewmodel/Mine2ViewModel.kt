/*
 * Holds the state for a profile-style screen: the current user as a loading, content or error
 * state, a paged list of works, and a one-shot stream of membership results. `dispatch` pushes
 * actions into a shared flow. A membership action triggers a repository fetch, and its response is
 * queued on an unbounded channel that `eventFlow` exposes.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.Lce
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.remote.paging.DataSourceFactory
import com.selrenix.faceswap.data.remote.resp.MembershipResp
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.AuthRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.WorkRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class Mine2ViewModel @Inject constructor(
  private val repo: AuthRepo,
  private val workRepo: WorkRepo,
  val membershipRepo: MembershipRepo
) : ViewModel() {

  /**
   * The single extra buffer slot lets `emit` return without waiting while the collector set up in
   * `init` is still busy.
   */
  private val actionsFlow = MutableSharedFlow<Mine2Action>(extraBufferCapacity = 1)
  /**
   * Unlimited capacity means `send` never suspends, so events pile up until the screen collects
   * them.
   */
  private val eventsChannel = Channel<Mine2Event>(capacity = Channel.UNLIMITED)

  /**
   * With `receiveAsFlow`, each queued event reaches only one collector and is then gone.
   */
  val eventFlow
    get() = eventsChannel.receiveAsFlow()

  /**
   * Eager sharing starts collecting at once, so the value is loading until the repository emits.
   * After an error the state stays at error.
   */
  val userFlow: StateFlow<Lce<UserLocal>> = repo.user
    .map { Lce.content(it) }
    .onStart { emit(Lce.loading()) }
    .catch { emit(Lce.error(it)) }
    .stateIn(viewModelScope, SharingStarted.Eagerly, Lce.loading())

  var listData: LiveData<PagedList<Work>>

  init {
    // With 20-item pages and a prefetch distance of 10, the next page is requested once the reader
    // is within 10 items of the loaded end.
    val config = PagedList.Config.Builder()
      .setPageSize(20)
      .setPrefetchDistance(10)
      .setEnablePlaceholders(true)
      .build()
    listData = LivePagedListBuilder(DataSourceFactory(workRepo, 0), config)
      .build()

    // Membership requests are ignored while one is still running
    actionsFlow
      .filterIsInstance<Mine2Action.Membership>()
      .flatMapFirst {
        // A failed fetch is logged by `catch` and emits nothing, so no event is sent for it.
        flow<MembershipResp> {
          emit(membershipRepo.getMembership())
        }
          .catch { Timber.e(it) }
      }
      .launchIn(viewModelScope) { resp ->
        eventsChannel.send(Mine2Event.Membership(resp))
      }
  }

  fun dispatch(action: Mine2Action) {
    // Launching the emit lets non-suspending UI code dispatch actions.
    viewModelScope.launch {
      actionsFlow.emit(action)
    }
  }

}
