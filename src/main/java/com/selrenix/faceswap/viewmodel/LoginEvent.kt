/*
 * Results a login screen reacts to: failed sending, login or logout, enabling or disabling message
 * sending, remaining seconds, and finishing the activity.
 */
package com.selrenix.faceswap.viewmodel

sealed interface LoginEvent {

    data class SendMsgFailed(val throwable: Throwable) : LoginEvent

    data class LoginFailed(val throwable: Throwable) : LoginEvent

    data class LogoutFailed(val throwable: Throwable) : LoginEvent

    object EnableSendMsg : LoginEvent

    object DisableSendMsg : LoginEvent

    data class SendMsgTime(val seconds: Int) : LoginEvent

    object FinishActivity : LoginEvent
}
