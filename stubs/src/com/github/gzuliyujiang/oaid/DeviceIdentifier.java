// Stand-in for Android_CN_OAID's DeviceIdentifier: the Android ID from Settings.Secure, the
// Widevine device ID from MediaDrm, a random GUID kept in SharedPreferences, and empty OAID and
// IMEI (no OAID provider here; IMEI is not readable by apps on current Android).
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdentifier {
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private DeviceIdentifier() {
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOAID(Context context) {
        return "";
    }

    public static String getIMEI(Context context) {
        return "";
    }

    /** Hex of the Widevine DRM device ID, or "" where the device has no Widevine. */
    public static String getWidevineID() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE);
            StringBuilder hex = new StringBuilder();
            for (byte b : drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception | LinkageError e) {
            return "";
        } finally {
            if (drm != null) drm.release();
        }
    }

    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_identifier", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
