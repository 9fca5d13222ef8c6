/*
 * Declares the account calls: login with a LoginBody, an authentication check, a token refresh and
 * a phone-based message request. Each call returns a NetworkResponse whose error side is
 * Response<String>.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.LoginBody
import com.selrenix.faceswap.data.remote.resp.LoginResponse
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.RefreshResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {
    @POST("users/login")
    suspend fun login(@Body loginBody: LoginBody): NetworkResponse<Response<LoginResponse>, Response<String>>

    /**
     * The check takes no arguments, so the request carries only what the Retrofit client adds.
     */
    @GET("users/check-auth")
    suspend fun checkAuth(): NetworkResponse<Response<String>, Response<String>>


    /**
     * The raw String is handed to the configured converter as the whole body, not wrapped in an
     * object.
     */
    @POST("refresh-token")
    suspend fun refreshToken(@Body refreshToken: String): NetworkResponse<Response<RefreshResponse>, Response<String>>

    @POST("message/message")
    suspend fun message(@Query("phone") phone: String): NetworkResponse<Response<String>, Response<String>>

    companion object Factory {
        operator fun invoke(retrofit: Retrofit) = retrofit.create(LoginService::class.java)
        const val NO_AUTH = "NoAuth"
        const val CUSTOM_HEADER = "@"
    }
}
