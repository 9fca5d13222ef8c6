package com.selrenix.faceswap.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide events by topic ("pay_success", "wechat_pay", "main_page"). A value posted while
 * nobody subscribes to its topic is dropped.
 */
object FlowEventBus {
    private val topics = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun topic(key: String) = topics.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 16) }

    suspend fun post(key: String, value: Any) {
        topic(key).emit(value)
    }

    /**
     * Hands each value of the topic to action until lifecycle is destroyed, also while the owner
     * is stopped behind another screen.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> subscribe(lifecycle: Lifecycle, key: String, action: (T) -> Unit) {
        topic(key).flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { action(it as T) }
    }

    @JvmName("subscribeAny")
    suspend fun subscribe(lifecycle: Lifecycle, key: String, action: (Any) -> Unit) =
        subscribe<Any>(lifecycle, key, action)
}
