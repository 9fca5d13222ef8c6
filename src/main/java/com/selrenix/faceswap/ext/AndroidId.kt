/*
 * Picks a device identifier through the DeviceIdentifier library. It tries the sources in a fixed
 * order and falls back to the next one when a value is empty or unusable.
 */
package com.selrenix.faceswap.ext

import android.content.Context
import android.text.TextUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier

object AndroidId {

    private const val GOOGLE_PAD = "9774d56d682e549c"; //有些平板设备无法获取IMEI和androidId,故若出现这个值,则使用其他方式获取,以获取的多个唯一标识符,依据优先级的顺序为:androidId,OAID\uff0cWidvine ID\uff0cIMEI\uff0cGUID

    /**
     * 该id是一个64位的数字（16进制表示），它在设备首次启动时随机生成，并在该设备的生命周期内保持不变。设备恢复出厂设置，这个id会变，此id的唯一性也不是100%保证，继而这也不是稳定的id，因为所有的OEM设备都有可能出现重复的androidId
     */
    fun getAndroidId(context: Context): String? {
        return DeviceIdentifier.getAndroidID(context)
    }

    /**
     * 手机IMEI(International Mobile Equipment Identity，国际移动设备识别码)
     * 获取手机的IMEI需要用到一个“READ_PHONE_STATE”的权限，而且还要担心一些手机可能会返回null或”000000000000000”
     */
    fun getImei(context: Context): String {
        return DeviceIdentifier.getIMEI(context)
    }


    /**
     * Android 设备唯一标识
     * get device id in sequence: android id -> oaid -> widevine id -> imei -> guid
     *
     * @return device id
     */
    fun getUniqueDeviceId(context: Context): String {
        var deviceId: String? = getAndroidId(context)
        //有些部分平板设备返回的androidId也是不唯一的
        if (!TextUtils.isEmpty(deviceId) && (deviceId != GOOGLE_PAD)) {
            return deviceId!!
        }
        // When OAID is supported, its value is returned as is, so the Widevine, IMEI and GUID
        // fallbacks are skipped.
        if (DeviceID.supportedOAID(context)) {
            return DeviceIdentifier.getOAID(context)
        }
        deviceId = DeviceIdentifier.getWidevineID()
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId!!
        }
        deviceId = getImei(context)
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }
        // GUID is the last resort, reached only when every earlier source came back empty.
        return getGuid(context)
    }

    /**
     * 全局唯一设备ID
     */
    private fun getGuid(context: Context): String {
        return DeviceIdentifier.getGUID(context)
    }
}
