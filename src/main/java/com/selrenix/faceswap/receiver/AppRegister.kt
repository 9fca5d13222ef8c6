/*
 * Registers the app with the WeChat open SDK on every broadcast this receiver gets, ignoring the
 * intent's action and contents.
 */
package com.selrenix.faceswap.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AppRegister : BroadcastReceiver() {
    override fun onReceive(p0: Context?, p1: Intent?) {
        val api = WXAPIFactory.createWXAPI(p0, null, false)
        api.registerApp("YOUR_WECHAT_APP_ID")
    }
}
