/*
 * Fetches the app's remote configuration by posting device details to a config endpoint and
 * returning the JSON reply. config runs on the IO dispatcher and reads the OAID from TalkingData,
 * reading once more after three seconds if it is empty. It builds the parameter map in
 * deviceParams and turns the callback-style Connection request into a suspending result through a
 * CompletableDeferred. A failed request yields null rather than an exception.
 */
package com.selrenix.faceswap.data

import android.os.Build
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.ext.AndroidId
import com.selrenix.faceswap.ext.Channel
import com.selrenix.faceswap.ext.Connection
import com.selrenix.faceswap.ext.Device
import com.selrenix.faceswap.ext.Rom
import com.selrenix.faceswap.ext.md5
import com.selrenix.faceswap.repo.AppConfigRepo
import com.meituan.android.walle.WalleChannelReader
import com.tendcloud.tenddata.TalkingDataSDK
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AppConfigRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers
) : AppConfigRepo, Connection.ResponseBack {

    override suspend fun config(): JSONObject? {
        // All work, including the device reads in deviceParams, runs on appDispatchers.io rather
        // than on the caller's dispatcher.
        return withContext(appDispatchers.io) {
            var oaid = TalkingDataSDK.getOAID(FaceswapApplication.instance)
            // If the OAID is still empty after the second read, it is sent as an empty string
            // through orEmpty(), and oaid2 is built from that empty string.
            if (oaid.isNullOrEmpty()){
                // OAID may not be ready yet; wait and read it again
                delay(3000)
                oaid = TalkingDataSDK.getOAID(FaceswapApplication.instance)
            }
            val params: Map<String, Any> = deviceParams(oaid.orEmpty())
            val deferred = CompletableDeferred<JSONObject?>()
            Connection.sharedInstance().request(
                "https://api.example:9990/vc/api/vv",
                params,
                params,
                5,
                null,
                object : Connection.ResponseBack {
                    // complete takes only the first value; any later call is ignored, so a
                    // repeated callback cannot change the result.
                    override fun success(resp: JSONObject?, args: Array<out Any>?) {
                        deferred.complete(resp)
                    }

                    // The error code and message are dropped, so callers see only null.
                    override fun failure(err: Int, errStr: String?, args: Array<out Any>?) {
                        deferred.complete(null)
                    }
                })

            // Suspends until one of the two callbacks completes the deferred; if Connection never
            // calls either one, config does not return.
            deferred.await()
        }
    }

    private fun deviceParams(oaid : String): Map<String, Any> {
        val appVersion = Device.currentDevice().getAppVersion(FaceswapApplication.instance)
        val imei = DeviceIdentifier.getIMEI(FaceswapApplication.instance)
        val androidID = DeviceIdentifier.getAndroidID(FaceswapApplication.instance)

        // Drops the last dot-separated part, so appVersion "1.2.3" gives v "1.2". A version with
        // no dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        val v = appVersion.substring(0, appVersion.lastIndexOf("."))
        val channel = WalleChannelReader.getChannel(FaceswapApplication.instance)

        // imei, androidId and oaid2 are passed through md5(), while the raw OAID is also sent as
        // oaid. outerType falls back to 0 and channelId to an empty string when null. requestId is
        // a fresh random UUID on every call.
        return mapOf(
        "productId" to "tool_htxj",
        "appId" to "0",
        "outerType" to (Channel.OUTER_TYPE ?: 0),
        "osType" to "android",
        "phoneModel" to Build.MODEL, // 型号
        "phoneBrand" to Build.BRAND, // 品牌
        "androidVersion" to Build.VERSION.SDK_INT.toString(), // 安卓SDK版本号
        "avd" to Build.DISPLAY,
        "imei" to imei.md5(),
        "androidId" to androidID.md5(),
        "oaid" to oaid,
        "oaid2" to oaid.md5(),
        "romName" to Rom.currentRomInfo().romOS.name,
        "romVer" to Rom.currentRomInfo().version,
        "brandType" to Rom.currentRomInfo().brand.value,
        "brandName" to Rom.currentRomInfo().brand.name,
        "appVersion" to appVersion,
        "v" to v,
        "packageName" to FaceswapApplication.instance.packageName,
        "uuid" to AndroidId.getUniqueDeviceId(FaceswapApplication.instance),
        "channelId" to (channel ?: ""),//默认值
        "isRoot" to if (Device.currentDevice().isRoot()) "Yes" else "No",
        "hasSim" to if (Device.currentDevice().hasSimCard(FaceswapApplication.instance)) "Yes" else "No",
        "sourceTypeDetail" to 0, //设备来源类型
        "sourceType" to 0,
        "requestId" to UUID.randomUUID().toString() // 请求生成唯一ID
    )
    }

    override fun success(resp: JSONObject?, args: Array<out Any>?) {
    }

    override fun failure(err: Int, errStr: String?, args: Array<out Any>?) {
        TODO("Not yet implemented")
    }
}
