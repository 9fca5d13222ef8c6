/*
 * Turns UI actions into one-time events. dispatch feeds actions into a shared flow. Three
 * pipelines started in init each pick one action type, call a repository, and send the result or
 * failure into a channel that the UI reads through eventFlow. Because of flatMapFirst, new actions
 * of a type are dropped while that type's previous call is still running.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.OSSRepo
import com.selrenix.faceswap.repo.TimeMachineRepo
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TimeMachineViewModel @Inject constructor(
    private val repo: TimeMachineRepo,
    private val membershipRepo: MembershipRepo,
    private val ossRepo: OSSRepo,
) : ViewModel() {
    /**
     * The single extra buffer slot lets an emit finish without waiting for the pipelines while the
     * slot is free.
     */
    private val actionsFlow: MutableSharedFlow<TimeMachineAction> =
        MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * Unlimited capacity means send never suspends, so events wait here until the UI collects
     * them.
     */
    private val eventsChannel: Channel<TimeMachineEvent> = Channel(capacity = Channel.UNLIMITED)
    fun dispatch(action: TimeMachineAction) {
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors would split the
     * events between them.
     */
    val eventFlow: Flow<TimeMachineEvent>
        get() = eventsChannel.receiveAsFlow()

    init {
        actionsFlow
            .filterIsInstance<TimeMachineAction.Check>()
            .flatMapFirst {
                flow {
                    val membership = membershipRepo.getMembership()
                    emit(membership)
                }.catch {
                    // A failed membership lookup is reported as "not a member" rather than as an
                    // error.
                    eventsChannel.send(TimeMachineEvent.Check(false))
                }
            }
            .launchIn(viewModelScope) {
                // Membership counts as active only when endTime parses to a date after now; a null
                // date also gives Check(false).
                date(it.endTime)?.let { time ->
                    if (time.after(Date())) {
                        eventsChannel.send(TimeMachineEvent.Check(true))
                    } else {
                        eventsChannel.send(TimeMachineEvent.Check(false))
                    }
                } ?: eventsChannel.send(TimeMachineEvent.Check(false))
            }
        actionsFlow
            .filterIsInstance<TimeMachineAction.Machine>()
            .flatMapFirst {
                flow {
                    // If this call throws, the action sends ShowFailed and no Machine event.
                    emit(repo.machine(it.timeMachineId, it.srcImg))
                }.catch { cause ->
                    eventsChannel.send(TimeMachineEvent.ShowFailed(cause))
                }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(TimeMachineEvent.Machine(it))
            }
        actionsFlow
            .filterIsInstance<TimeMachineAction.UpImage>()
            .flatMapFirst { action ->
                flow {
                    emit(ossRepo.updateImage(action.uri))
                }.catch { cause ->
                    eventsChannel.send(TimeMachineEvent.ShowFailed(cause))
                }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(TimeMachineEvent.UpFile(it))
            }
    }
}
