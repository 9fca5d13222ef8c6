/*
 * Attaches a bearer token read from the stored user, blocking on the IO dispatcher, to each
 * outgoing request. On a 401 for a signed-in user, outside the refresh path, it calls the refresh
 * endpoint and stores the new tokens. The stored record keeps its old phone and user id. The
 * request is then resent once. The login service comes through a Provider and is resolved only
 * when a refresh is needed.
 */
package com.selrenix.faceswap.data.remote

import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.local.UserLocalSource
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.RefreshResponse
import com.selrenix.faceswap.data.remote.service.LoginService
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request

internal fun UserLocal.toRefreshTokenBody(): String = refreshToken

fun RefreshResponse.toUserLocal(phone: String, userId: Int): UserLocal = UserLocal
    .newBuilder()
    .setToken(this.token)
    .setRefreshToken(this.refreshToken)
    .setPhone(phone).setUserId(userId)
    .build()

/**
 * Puts the stored token on every call. A 401 is answered by one refresh-token call; with new
 * tokens stored, the call is sent again.
 */
class AuthInterceptor(
    private val userLocalSource: UserLocalSource,
    private val loginService: Provider<LoginService>,
    private val appDispatchers: AppDispatchers,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // intercept is synchronous, so the stored user is read by blocking until the flow emits.
        val user = runBlocking(appDispatchers.io) { userLocalSource.user().first() }
        val response = chain.proceed(chain.request().withToken(user?.token))
        // Skipping the refresh path stops a 401 from refresh-token from starting another refresh.
        if (response.code != HTTP_UNAUTHORIZED || user == null ||
            chain.request().url.encodedPath.endsWith(REFRESH_PATH)
        ) {
            return response
        }
        // A failed refresh, or any null from update, returns the original 401 response.
        val refreshed = runBlocking(appDispatchers.io) {
            val result = loginService.get().refreshToken(user.toRefreshTokenBody())
            if (result is NetworkResponse.Success) {
                userLocalSource.update { result.body.data.toUserLocal(user.phone, user.userId) }
            } else {
                null
            }
        } ?: return response
        // The first response is closed before the retry so its connection is released.
        response.close()
        return chain.proceed(chain.request().withToken(refreshed.token))
    }

    // A null or empty token leaves the request without an Authorization header.
    private fun Request.withToken(token: String?): Request =
        if (token.isNullOrEmpty()) this else newBuilder().header(HEADER, "Bearer $token").build()

    private companion object {
        const val HEADER = "Authorization"
        const val HTTP_UNAUTHORIZED = 401
        const val REFRESH_PATH = "refresh-token"
    }
}
