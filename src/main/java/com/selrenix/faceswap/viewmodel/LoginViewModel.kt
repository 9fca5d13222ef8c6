/*
 * Turns login and send-message actions into one-shot UI events for a login screen. dispatch pushes
 * actions into a shared flow, and two pipelines started in init pick out their action type, call
 * AuthRepo and report each outcome into a channel that eventFlow exposes. Because of flatMapFirst,
 * a new action of the same type is ignored while an earlier one is still running.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.hoc081098.flowext.interval
import com.selrenix.faceswap.repo.AuthRepo
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val repo: AuthRepo
) : ViewModel() {

    private val actionsFlow: MutableSharedFlow<LoginAction> = MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * Unlimited capacity means send never suspends, so events queue until the UI collects them,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val eventsChannel = Channel<LoginEvent>(Channel.UNLIMITED)

    init {
        actionsFlow.filterIsInstance<LoginAction.Login>()
            .flatMapFirst {
                flow {
                    repo.login(it.loginBody)
                    emit(Unit)
                }.onCompletion {
                    // The throwable is null only on normal completion, so FinishActivity is sent
                    // only after a successful login; failures reach the catch below.
                    if (it == null) {
                        eventsChannel.send(LoginEvent.FinishActivity)
                    }
                }.catch {
                    eventsChannel.send(LoginEvent.LoginFailed(it))
                }
            }
            .launchIn(viewModelScope)

        actionsFlow.filterIsInstance<LoginAction.SendMessage>()
            .flatMapFirst {
                flow {
                    eventsChannel.send(LoginEvent.DisableSendMsg)
                    repo.message(it.phone)
                    emit(Unit)
                }.onCompletion {
                    if (it == null) {
                        // 60-second countdown before sending is allowed again
                        viewModelScope.launch {
                            interval(0.seconds, 1.seconds)
                                .take(60)
                                .collect {
                                    // The interval emits ticks 0 to 59, so ticks 0 to 58 report 60
                                    // down to 2 seconds left, and tick 59 re-enables sending.
                                    if (it < 59) {
                                        eventsChannel.send(LoginEvent.SendMsgTime((60 - it).toInt()))
                                    } else {
                                        eventsChannel.send(LoginEvent.EnableSendMsg)
                                    }
                                }
                        }
                    }
                }.catch {
                    eventsChannel.send(LoginEvent.SendMsgFailed(it))
                    // Re-enables the send button that was disabled before the request, so a failed
                    // send can be retried at once.
                    eventsChannel.send(LoginEvent.EnableSendMsg)
                }
            }
            .launchIn(viewModelScope)
    }

    fun dispatch(action: LoginAction) {
        // The emit is launched in a coroutine because emit can suspend and dispatch is not a
        // suspending function.
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

    val eventFlow: Flow<LoginEvent>
        get() = eventsChannel.receiveAsFlow()
}
