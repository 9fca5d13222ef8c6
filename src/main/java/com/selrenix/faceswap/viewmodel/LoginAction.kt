/*
 * Requests a login screen sends: ask for an SMS code for a phone, log in, or open either
 * agreement.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.body.LoginBody

sealed interface LoginAction {

    data class SendMessage(val phone: String) : LoginAction

    data class Login(val loginBody: LoginBody) : LoginAction

    object PrivacyAgreement : LoginAction

    object UserAgreement : LoginAction
}
