/*
 * Reply to a token refresh, carrying the new token and refresh token.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.Json

data class RefreshResponse(
    @Json(name = "token") val token: String,
    @Json(name = "refresh_token") val refreshToken: String
)
