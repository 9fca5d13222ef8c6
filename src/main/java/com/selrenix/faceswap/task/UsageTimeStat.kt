/*
 * Sends a heartbeat with the device id every minute on the main looper. startStat schedules the
 * first run after 60 seconds, and each run posts the request and reschedules itself. Calling
 * startStat twice starts two independent chains.
 */
package com.selrenix.faceswap.task

import android.os.Handler
import android.os.Looper

import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.ext.AndroidId
import com.selrenix.faceswap.ext.Connection

import org.json.JSONObject

import timber.log.Timber

class UsageTimeStat : Runnable, Connection.ResponseBack {

    private val delay: Long = 60 * 1000L
    private val handler = Handler(Looper.getMainLooper())
    fun startStat() {
        handler.postDelayed(this, delay)
    }

    override fun run() {

        val map = mapOf(
            "uuid" to AndroidId.getUniqueDeviceId(FaceswapApplication.getInstance()),
            "productId" to "tool_htxj"
        )
        Connection.sharedInstance()
            .request("https://stats.example:9990/re/api/hb", map, map, 3, null, this)
        // Rescheduling follows every request regardless of its outcome, and nothing in this class
        // removes the callback, so the heartbeat repeats for the life of the process.
        handler.postDelayed(this, delay)
    }

    override fun success(resp: JSONObject?, args: Array<Any>?) {
        Timber.d("Usage time stat $resp")
    }

    override fun failure(err: Int, errStr: String?, args: Array<Any>?) {
        Timber.e("Usage time stat $errStr")
    }
}
