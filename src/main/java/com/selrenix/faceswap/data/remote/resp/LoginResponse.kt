/*
 * Holds the login token, refresh token and user id; phone and uuid may be null and default to an
 * empty string.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "token")val token:String,
    @Json(name = "refresh_token") val refreshToken:String,
    @Json(name = "user_id") val userId:Int,
    @Json(name = "phone") var phone:String? = "",
    @Json(name = "uuid") var uuid:String? = ""
)
