/*
 * Login request body: appid and loginType are required, while code, phone and uuid default to
 * null, and code and uuid can be reassigned after construction.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.Json

data class LoginBody(
    @Json(name = "appid")
    val appid: String,
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "login_type")
    val loginType: String,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "uuid")
    var uuid: String? = null
)
