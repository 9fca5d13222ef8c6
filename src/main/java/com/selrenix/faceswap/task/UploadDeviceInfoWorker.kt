/*
 * Background work that uploads a device profile to a stats endpoint at most once per day. doWork
 * runs on the IO dispatcher and calls updateDeviceInfo, which waits briefly for an OAID. It then
 * checks the CustomTime gate and, if open, builds the parameter map and sends it through the
 * shared Connection. The response comes back through success or failure. Only a response with code
 * 0 moves the gate forward 24 hours, so any other outcome leaves the next run free to upload
 * again.
 */
package com.selrenix.faceswap.task

import android.content.Context
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.selrenix.faceswap.ext.AndroidId
import com.selrenix.faceswap.ext.Channel
import com.selrenix.faceswap.ext.Connection
import com.selrenix.faceswap.ext.Device
import com.selrenix.faceswap.ext.Rom
import com.selrenix.faceswap.ext.md5
import com.meituan.android.walle.WalleChannelReader
import com.tendcloud.tenddata.TalkingDataSDK

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.json.JSONObject

import timber.log.Timber

class UploadDeviceInfoWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), Connection.ResponseBack {

    private val customTime by lazy {
        CustomTime(appContext)
    }

    /**
     * Success is returned unconditionally; the upload's outcome is handled only in the success and
     * failure callbacks.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        updateDeviceInfo()
        Result.success()
    }

    private suspend fun updateDeviceInfo() {
        var oaid = TalkingDataSDK.getOAID(applicationContext)
        // The OAID may not be available yet; retry once after a short wait
        if (oaid.isNullOrEmpty()) {
            delay(3000L)
            oaid = TalkingDataSDK.getOAID(applicationContext)
        }

        // On first install no time is stored, so this passes and an upload is attempted.
        if (customTime.isTimeReached()) {
            // An OAID that is still null after the retry is sent as an empty string.
            val params = deviceParams(oaid.orEmpty())

            Connection.sharedInstance()
                .request(
                    "https://stats.example:9990/re/api/rd", params, params, 5, null, this
                )
        }
    }

    private fun deviceParams(oaid: String): Map<String, Any> {
        val versionName = Device.currentDevice().getAppVersion(applicationContext)
        var imei = DeviceIdentifier.getIMEI(applicationContext)
        // An empty IMEI is sent as-is rather than hashed.
        if (imei.isNotEmpty()) {
            imei = imei.md5()
        }
        val aid = DeviceIdentifier.getAndroidID(applicationContext)
        // The version name must contain a dot. For example, "1.2.3" gives "1.2". Without a dot,
        // lastIndexOf returns -1 and substring throws.
        val tv_ver = versionName.substring(0, versionName.lastIndexOf("."))

        val channel = WalleChannelReader.getChannel(applicationContext)
        // The same 0 is sent for both source keys below.
        val sourceId = 0
        return mapOf(
            "productId" to "tool_htxj",
            "appId" to "0",
            "outerType" to (Channel.OUTER_TYPE ?: 0),
            "osType" to "android",
            "phoneModel" to Build.MODEL,
            "phoneBrand" to Build.BRAND,
            "androidVersion" to Build.VERSION.SDK_INT.toString(),
            "avd" to Build.DISPLAY,
            "imei" to imei,
            "androidId" to aid.md5(),
            "oaid" to oaid,
            "oaid2" to oaid.md5(),
            "romName" to Rom.currentRomInfo().romOS.name,
            "romVer" to Rom.currentRomInfo().version,
            "brandType" to Rom.currentRomInfo().brand.value,
            "brandName" to Rom.currentRomInfo().brand.name,
            "appVersion" to versionName,
            "v" to tv_ver,
            "packageName" to applicationContext.packageName,
            "uuid" to AndroidId.getUniqueDeviceId(applicationContext),
            "channelId" to (channel ?: ""),
            "isRoot" to (if (Device.currentDevice().isRoot) "Yes" else "No"),
            "hasSim" to (if (Device.currentDevice()
                    .hasSimCard(applicationContext)
            ) "Yes" else "No"),
            "sourceTypeDetail" to sourceId,
            "sourceType" to sourceId,
            "requestId" to UUID.randomUUID().toString()
        )
    }

    /**
     * A null response or a nonzero code leaves the stored time unchanged. A response without
     * "code" makes getInt throw.
     */
    override fun success(resp: JSONObject?, args: Array<Any>?) {
        // Upload at most once a day
        if (resp?.getInt("code") == 0) {
            // 24*60*60*1000 is 86,400,000 ms, which fits in an Int before being added to the Long.
            customTime.updateTime(System.currentTimeMillis() + 24 * 60 * 60 * 1000)
        }
    }

    /**
     * Only logs; the gate is not advanced, so the next run retries.
     */
    override fun failure(err: Int, errStr: String?, args: Array<Any>?) {
        Timber.e(errStr)
    }
}
