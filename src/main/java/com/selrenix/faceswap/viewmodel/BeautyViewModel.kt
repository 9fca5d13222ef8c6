/*
 * Runs an upload-then-save pipeline: each UpImage action uploads its Uri through ossRepo, and the
 * returned string becomes the first argument of a Work passed to workRepo.create. dispatch feeds
 * actions into a shared flow that the pipeline built in init collects within viewModelScope. A
 * failure at either step is sent as ShowFailed into a channel the UI reads through eventFlow.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.OSSRepo
import com.selrenix.faceswap.repo.WorkRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class BeautyViewModel @Inject constructor(
    private val workRepo: WorkRepo,
    private val ossRepo: OSSRepo
) : ViewModel() {

    /**
     * One buffer slot lets an emit return at once while the pipeline is busy; a second pending
     * action makes emit suspend.
     */
    private val actionsFlow =
        MutableSharedFlow<BeautyAction>(
            extraBufferCapacity = 1
        )

    /**
     * Unlimited, so send inside catch never suspends; events wait until eventFlow is collected.
     */
    private val eventsChannel = Channel<BeautyEvent>(Channel.UNLIMITED)

    init {
        // flatMapFirst drops new UpImage actions while an upload runs, and drops upload results
        // while a create runs.
        actionsFlow.filterIsInstance<BeautyAction.UpImage>()
            .flatMapFirst { action ->
                flow<String> {
                    // A throw here ends this inner flow without emitting, so a failed upload never
                    // reaches create.
                    emit(ossRepo.updateImage(action.uri))
                }.catch { eventsChannel.send(BeautyEvent.ShowFailed(it)) }
            }
            .flatMapFirst {
                flow {
                    workRepo.create(Work(
                        it,
                        0,
                        "AI美颜",
                    ))
                    emit(Unit)
                }.catch { eventsChannel.send(BeautyEvent.ShowFailed(it)) }
            }
            .launchIn(viewModelScope) {

            }
    }

    fun dispatch(action: BeautyAction) {
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }


    val eventFlow: Flow<BeautyEvent>
        get() = eventsChannel.receiveAsFlow()
}
