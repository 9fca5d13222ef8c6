/*
 * Declares suspend calls to send a message for a phone, log in with a body and log out, plus a
 * flow of the nullable local user.
 */
package com.selrenix.faceswap.repo

import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.remote.body.LoginBody

import kotlinx.coroutines.flow.Flow

interface AuthRepo {

    suspend fun message(phone: String)

    suspend fun login(loginBody: LoginBody)

    suspend fun logout()

    val user: Flow<UserLocal?>
}
