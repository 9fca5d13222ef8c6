/*
 * Implements the auth repository on top of a login service and a local user store. Login and
 * message requests run on the IO dispatcher, and any non-success network response is rethrown, so
 * callers only ever see success or an exception. A successful login overwrites the stored user
 * with one built from the response, and logout clears it. The user flow reads straight from the
 * local store. Creating the repository also launches a one-off auth check on the app scope.
 */
package com.selrenix.faceswap.data

import android.util.Log
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.local.UserLocalSource
import com.selrenix.faceswap.data.remote.body.LoginBody
import com.selrenix.faceswap.data.remote.resp.LoginResponse
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.service.LoginService
import com.selrenix.faceswap.repo.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class AuthRepoImpl @Inject constructor(
    private val userLocalSource: UserLocalSource,
    private val appDispatchers: AppDispatchers,
    private val loginService: LoginService,
    private val appScope: CoroutineScope
) : AuthRepo {

    init {
        // Check the stored session once in the background; failures are ignored.
        appScope.launch {
            // runCatching swallows any exception so that a failed check cannot crash the app
            // scope.
            runCatching {
                loginService.checkAuth()
            }
        }
    }

    override suspend fun login(loginBody: LoginBody): Unit = withContext(appDispatchers.io) {
        when (val response = loginService.login(loginBody)) {
            is NetworkResponse.Success -> userLocalSource.update {
                // The log shows "***" only when a stored token already exists, and "null"
                // otherwise.
                Log.e("登录", "login: ${it?.token?.let { "***" }}")
                // The lambda's return value replaces the stored user; the previous value is only
                // read for the log line.
                response.body.data.toUserLocal()

            }

            is NetworkResponse.ApiError -> throw Throwable("${response.code}: ${response.body.data}")
            is NetworkResponse.NetworkError -> throw response.error
            is NetworkResponse.UnknownError -> throw Throwable("未知错误")
        }
    }

    override suspend fun message(phone: String) = withContext(appDispatchers.io) {
        // A success needs no handling, so the call just returns; failures are thrown exactly as in
        // login.
        when (val response = loginService.message(phone)) {
            is NetworkResponse.Success -> {

            }

            is NetworkResponse.ApiError -> throw Throwable("${response.code}: ${response.body.data}")
            is NetworkResponse.NetworkError -> throw response.error
            is NetworkResponse.UnknownError -> throw Throwable("未知错误")
        }
    }

    override val user: Flow<UserLocal?>
        get() = userLocalSource.user()

    override suspend fun logout(): Unit = withContext(appDispatchers.io) {
        // Writing null removes the stored user, so the user flow then emits null.
        userLocalSource.update { null }
    }
}

/**
 * Copies the token, refresh token, phone, uuid and user ID from the response into a new UserLocal.
 */
fun LoginResponse.toUserLocal(): UserLocal = UserLocal.newBuilder().setToken(token)
    .setRefreshToken(refreshToken)
    .setPhone(phone)
    .setUuid(uuid)
    .setUserId(userId)
    .build()
