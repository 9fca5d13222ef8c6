/*
 * Passes integer jump codes from any coroutine to every collector of notifications through one
 * shared flow that keeps no replay, so codes sent while nothing collects are dropped.
 */
package com.selrenix.faceswap.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object NotificationManager {

    const val JUMP_RECOMMEND = 1
    const val JUMP_LAP = 2
    const val JUMP_TIME_MACHINE = 3
    const val JUMP_PAGE_LAP = 100

    private val notificationsFlow = MutableSharedFlow<Int>()

    suspend fun sendNotification(notification: Int) {
        notificationsFlow.emit(notification)
    }

    val notifications: Flow<Int>
        get() = notificationsFlow
}
