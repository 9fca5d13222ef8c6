package com.selrenix.faceswap.data.local

import kotlinx.coroutines.flow.Flow

interface UserLocalSource {
    /** Emits the stored user, or null while none is stored. */
    fun user(): Flow<UserLocal?>

    suspend fun update(transform: suspend (UserLocal?) -> UserLocal?): UserLocal
}
