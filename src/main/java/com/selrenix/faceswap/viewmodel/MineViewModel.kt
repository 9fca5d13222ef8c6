/*
 * Exposes the current user as a loading, content or error state, and turns dispatched actions into
 * logout and membership requests whose results go out as one-shot events. userFlow starts eagerly
 * in viewModelScope with loading as its first value. dispatch pushes actions into a shared flow,
 * and two pipelines started in init pick out their own action type. flatMapFirst drops a repeated
 * action while its request is still running. Events wait in an unlimited channel until they are
 * read.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.hoc081098.flowext.flowFromSuspend
import com.selrenix.faceswap.Lce
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.AuthRepo
import com.selrenix.faceswap.repo.MembershipRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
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

@HiltViewModel
class MineViewModel @Inject constructor(
    private val repo: AuthRepo,
    internal val membershipRepo: MembershipRepo
): ViewModel() {
    val userFlow: StateFlow<Lce<UserLocal>> = repo.user
        .map {
            Lce.content(it)
        }
        .onStart {
            emit(Lce.loading())
        }
        .catch { e ->
            emit(Lce.error(e))
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Lce.loading())

    /**
     * One action can be buffered while the collectors are still busy.
     */
    private val actionsFlow = MutableSharedFlow<MineAction>(extraBufferCapacity = 1)
    internal val eventsChannel = Channel<MineEvent>(Channel.UNLIMITED)

    init {
        actionsFlow
            .filterIsInstance<MineAction.Logout>()
            .flatMapFirst {
                flowFromSuspend(repo::logout)
                    .catch {
                        // The failure becomes an event, and the inner flow then completes without
                        // emitting anything.
                        eventsChannel.send(MineEvent.LogoutFailed(it))
                    }
            }
            .launchIn(viewModelScope) { }

        actionsFlow
            .filterIsInstance<MineAction.Membership>()
            .flatMapFirst {
                flow {
                    emit(membershipRepo.getMembership())
                }.catch {
                    // A membership failure is only logged at debug level, so no event is sent for
                    // it.
                    Timber.d(it)
                }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(MineEvent.Membership(it))
            }
    }

    /**
     * Each event goes to only one collector, even though every access builds a new flow over the
     * same channel.
     */
    val eventFlow: Flow<MineEvent>
        get() = eventsChannel.receiveAsFlow()

    fun dispatch(action: MineAction) {
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }
}
