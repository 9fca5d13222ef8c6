// Stand-in for FlowExt (com.hoc081098.flowext): the Flow operators the view models use.
package com.hoc081098.flowext

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Maps each upstream value to an inner flow and emits its values; upstream values that arrive
 * while an inner flow is still running are dropped.
 */
fun <T, R> Flow<T>.flatMapFirst(transform: suspend (value: T) -> Flow<R>): Flow<R> = channelFlow {
    val busy = AtomicBoolean(false)
    collect { value ->
        if (busy.compareAndSet(false, true)) {
            launch {
                try {
                    transform(value).collect { send(it) }
                } finally {
                    busy.set(false)
                }
            }
        }
    }
}

/** Emits 0, 1, 2, … : the first after [initialDelay], then one every [period]. */
fun interval(initialDelay: Duration, period: Duration): Flow<Long> = flow {
    delay(initialDelay)
    var tick = 0L
    while (true) {
        emit(tick++)
        delay(period)
    }
}

/** Emits the result of [function] once. */
fun <T> flowFromSuspend(function: suspend () -> T): Flow<T> = flow { emit(function()) }
