package com.selrenix.faceswap.data.remote

import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.remote.resp.RefreshResponse

internal fun UserLocal.toRefreshTokenBody(): String = refreshToken

/**
 * Phone and userId come from the caller, not the response; only the two tokens are new.
 */
fun RefreshResponse.toUserLocal(phone: String, userId: Int): UserLocal = UserLocal
    .newBuilder()
    .setToken(this.token)
    .setRefreshToken(this.refreshToken)
    .setPhone(phone).setUserId(userId)
    .build()
