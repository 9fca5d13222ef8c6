/*
 * Records ad and activity events with TalkingData and, for some of them, also posts a detailed
 * device-and-ad report to a remote endpoint. send reads the action and track id from an Intent's
 * extras, falling back to "UNKNOW" and a random UUID, and logs the event with TalkingData under
 * the event type's value. When the event type's infoType is below 1, send then calls reportAdInfo.
 * reportAdInfo builds a flat map of hashed device identifiers, ROM, channel and app details, with
 * any extra fields nested as JSON, and hands it to Connection, whose callback only logs the
 * outcome. getMD5 supplies the hex digests used for identifiers.
 */
package com.selrenix.faceswap.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.selrenix.faceswap.ext.AndroidId;
import com.selrenix.faceswap.ext.Channel;
import com.selrenix.faceswap.ext.Connection;
import com.selrenix.faceswap.ext.Device;
import com.selrenix.faceswap.ext.Rom;
import com.meituan.android.walle.WalleChannelReader;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import timber.log.Timber;

public class AdEventSender {
    /**
     * Each constant carries three values: serverEventType, which reportAdInfo sends as
     * sourceTypeDetail; value, which is both the TalkingData event name and adTrackEvent; and
     * infoType, which decides whether send also reports to the server. Constants with infoType 0
     * (exposures, rewards, load request/success/fail, price-zero) are reported, while those with
     * infoType 1 go only to TalkingData. Several constants share a serverEventType; for example
     * MAIN_ACTIVITY_ON_CREATE, SPLASH_ACTIVITY_ON_CREATE and HIDE_SPLASH all use 7.
     */
    public enum EventType {
        START_LOADER(2, "SHOW_LOADER_ACTIVITY", 1),
        LOADER_ON_CREATE(3, "LOADER_ACTIVITY_ON_CREATE", 1),
        INFO_AD_SHOW_ACTIVITY(5, "INFO_AD_SHOW_ACTIVITY", 1),
        INFO_AD_ACTIVITY_ON_CREATE(5, "INFO_AD_ACTIVITY_ON_CREATE", 1),
        INFO_AD_EXPOSURE(1, "INFO_AD_EXPOSURE", 0),
        SHOW_REWARD_VIDEO_AD(5, "SHOW_REWARD_VIDEO_AD", 1),
        REWARD_VIDEO_AD_EXPOSURE(1, "REWARD_VIDEO_AD_EXPOSURE", 0),
        REWARD_VIDEO_AD_REWARD(6, "REWARD_VIDEO_AD_REWARD", 0),

        MAIN_ACTIVITY_ON_CREATE(7, "MAIN_ACTIVITY_ON_CREATE", 1),
        UNINSTALL_ACTIVITY_ON_CREATE(7, "UNINSTALL_ACTIVITY_ON_CREATE", 1),
        SPLASH_ACTIVITY_ON_CREATE(7, "SPLASH_ACTIVITY_ON_CREATE", 1),
        STARTER_ACTIVITY_ON_CREATE(7, "STARTER_ACTIVITY_ON_CREATE", 1),
        INTERSTITIAL_AD_SHOW_ACTIVITY(5, "INTERSTITIAL_AD_SHOW_ACTIVITY", 1),
        INTERSTITIAL_AD_ACTIVITY_ON_CREATE(5, "INTERSTITIAL_AD_ACTIVITY_ON_CREATE", 1),
        SHOW_INTERSTITIAL_AD(5, "SHOW_INTERSTITIAL_AD", 1),
        INTERSTITIAL_AD_EXPOSURE(1, "INTERSTITIAL_AD_EXPOSURE", 0),
        HIDE_SPLASH(7, "HIDE_SPLASH", 1),
        USER_PERMISSION(7, "USER_PERMISSION", 1),
		INTERSTITIAL_AD_LOAD_FAIL(9,"INTERSTITIAL_AD_LOAD_FAIL", 0), // 插屏
		INTERSTITIAL_AD_LOAD_SUCC(4,"INTERSTITIAL_AD_LOAD_SUCC", 0), // 插屏
		REWARD_VIDEO_AD_LOAD_FAIL(9,"REWARD_VIDEO_AD_LOAD_FAIL", 0), // 视频
		REWARD_VIDEO_AD_LOAD_SUCC(4,"REWARD_VIDEO_AD_LOAD_SUCC", 0), // 视频
		INTERSTITIAL_AD_LOAD_REQ(8,"INTERSTITIAL_AD_LOAD_REQ", 0), // 插屏
		REWARD_VIDEO_AD_LOAD_REQ(8,"REWARD_VIDEO_AD_LOAD_REQ", 0),
		AD_LOAD_SUCC_PRICE_ZERO(5, "AD_LOAD_SUCC_PRICE_ZERO", 0),
		REWARD_VIDEO_LAST_AD_LOAD_REQ(8,"REWARD_VIDEO_LAST_AD_LOAD_REQ", 0),
		REWARD_VIDEO_LAST_AD_LOAD_SUCC(4,"REWARD_VIDEO_LAST_AD_LOAD_SUCC", 0), // 视频
		REWARD_VIDEO_LAST_AD_LOAD_FAIL(9,"REWARD_VIDEO_LAST_AD_LOAD_FAIL", 0), // 视频
		SHOW_REWARD_VIDEO_LAST_AD(5, "SHOW_REWARD_VIDEO_LAST_AD", 1),
		REWARD_VIDEO_LAST_AD_EXPOSURE(1, "REWARD_VIDEO_LAST_AD_EXPOSURE", 0),
		REWARD_VIDEO_LAST_AD_REWARD(6, "REWARD_VIDEO_LAST_AD_REWARD", 0),
        ;

        public final int serverEventType;
        public final String value;
        public final int infoType;

        EventType(int serverEventType, String value, int infoType) {
            this.serverEventType = serverEventType;
            this.value = value;
            this.infoType = infoType;
        }
    }

    /**
     * Overload with no extra fields, so the TalkingData map holds only action and track, and any
     * server report carries no ext entry.
     */
    public static void send(Context context, EventType eventType, Intent intent) {
        send(context, eventType, intent, null);
    }

    /**
     * Action and track are resolved first because both the TalkingData map and the server report
     * need them.
     */
    public static void send(Context context, EventType eventType, Intent intent, Map<String, Object> ext) {
        String action = "UNKNOW";
        String track = null;
        if (intent != null) {
            String fullAction = intent.getStringExtra("AD_ACTION");

            if (fullAction != null) {
                // The action is the last dot-separated segment of AD_ACTION, so "a.b.SHOW" yields
                // "SHOW" and a value without dots is used whole. A value made only of dots splits
                // into an empty array, and the length check then keeps "UNKNOW".
                String[] arr = fullAction.split("\\.");
                if (arr.length >= 1) {
                    action = arr[arr.length - 1];
                }
            }

            track = intent.getStringExtra("AD_TRACK_ID");
        }

        // Without an intent or an AD_TRACK_ID extra, each call gets a fresh random UUID, so such
        // events share no track value.
        if (track == null) {
            track = UUID.randomUUID().toString();
        }

        Log.e("kkkk", "send event " + eventType.value + "; action=" + action + "; trackId=" + track);

        HashMap<String, Object> map = null;

        // The caller's ext map is copied, so adding action and track never changes it. An ext key
        // named action or track is overwritten in the copy.
        if (ext != null) {
            map = new HashMap<String, Object>(ext);
        }
        else {
            map = new HashMap<>();
        }
        map.put("action", action);
        map.put("track", track);
        TalkingDataSDK.onEvent(context, eventType.value, map);

        // Only infoType 0 events reach the server. The parsed action becomes the report's
        // position, the description is always "adStep", and the caller's original ext is passed
        // rather than the copy, so action and track are not repeated inside the nested ext.
        if (eventType.infoType < 1) {
            reportAdInfo(context, eventType.serverEventType, eventType.infoType, "adStep", action, eventType.value, track, ext);
        }
    }



    /**
     * The caller's eventType becomes sourceTypeDetail, and position, event and trackId become
     * position, adTrackEvent and adTrackId. The request is sent even if building the map throws
     * partway through; in that case the keys after the failing step are simply absent.
     */
    public static void reportAdInfo(Context context, int eventType, int eveType, String eveTypeDesc, String position, String event, String trackId, Map<String, Object> ext) {


        Map<String, Object> params = new HashMap<>();

        try {
            params.put("coreVersion", 0);
            params.put("productId", "tool_htxj");
            params.put("appId", "");

            String imei = DeviceIdentifier.getIMEI(context);
            // IMEI and Android ID are sent only as MD5 hex strings. A null or empty value becomes
            // an empty string rather than a digest.
            params.put("imei", imei == null || imei.length() <= 0 ? "" : getMD5(imei));

            String androidId = DeviceIdentifier.getAndroidID(context);
            params.put("androidId", androidId == null || androidId.length() <= 0 ? "" : getMD5(androidId));

            params.put("sourceType", 0);
            params.put("sourceTypeDetail", eventType);
            params.put("sourceTypeDescribe", eveTypeDesc);
            params.put("adTrackId", trackId);
            params.put("adTrackEvent", event);

            params.put("osType", "android");// 或 ios
            // A null OUTER_TYPE is reported as 0.
            Integer outer_type = Channel.Companion.getOUTER_TYPE();
            params.put("outerType", outer_type != null ? outer_type : 0);
            params.put("phoneModel", Build.MODEL);// 手机型号
            params.put("phoneBrand", Build.BRAND);// 手机品牌

            params.put("position", position);// 详细位置 来自哪里
            params.put("packageName", context.getPackageName());// 包名
            params.put("uuid", AndroidId.INSTANCE.getUniqueDeviceId(context));
            // 开放匿名设备标识符
            String oaid = TalkingDataSDK.getOAID(context);
            params.put("oaId", oaid);
            params.put("oaid", getMD5(oaid));
            params.put("romName", Rom.currentRomInfo().romOS.name);//rom类型
            params.put("romVer", Rom.currentRomInfo().version);//rom版本
            params.put("brandType", Rom.currentRomInfo().brand.value);//手机品牌
            params.put("brandName", Rom.currentRomInfo().brand.name);//手机品牌
            // Boolean checks such as SIM presence and root are sent as the strings "Yes" or "No".
            params.put("hasSim", Device.currentDevice().hasSimCard(context)?"Yes":"No");//判断是否插入了sim卡
            String channel = WalleChannelReader.getChannel(context);
            params.put("channelId", channel == null || channel.isEmpty() ? "" : channel);//打包渠道名称
            params.put("androidVersion", "" + Build.VERSION.SDK_INT);
            params.put("appVersion", Device.currentDevice().getAppVersion(context));
            params.put("isRoot", Device.currentDevice().isRoot()?"Yes":"No");//判断是否是root的设备
            // Each ext entry is copied into a JSONObject so the report nests all of them under a
            // single ext key. If JSONObject.put throws, for example on a non-finite double, the
            // catch skips the rest of the try and the ext entry is not added.
            if (ext != null) {
                JSONObject extjson = new JSONObject();
                for (String key : ext.keySet()) {
                    extjson.put(key, ext.get(key));
                }
                params.put("ext", extjson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The outcome reaches only this callback, which logs through Timber; nothing is retried
        // here or returned to the caller.
        Connection.sharedInstance().request("https://report.example:9990/re/api/rd", params, params, 5, null, new Connection.ResponseBack() {
            @Override
            public void success(JSONObject response, Object[] objects) {
                Timber.d("上报广告成功");
            }

            @Override
            public void failure(int errCode, String errStr, Object[] objects) {
                Timber.d("上报广告失败 %d, %s", errCode, errStr);
            }
        });
    }

    /**
     * Hashes the bytes of str in the platform default charset and writes each of the 16 digest
     * bytes as two lowercase hex digits, giving 32 characters. Null or empty input returns ""
     * without hashing.
     */
    public static String getMD5(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(str.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0–255, so -1 becomes "ff" rather
                // than "ffffffff". Values below 16 give a single digit and get a leading zero, so
                // 10 becomes "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                if (h.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
