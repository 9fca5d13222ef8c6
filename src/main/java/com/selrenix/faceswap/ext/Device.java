package com.selrenix.faceswap.ext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * Facts about this device that the statistics requests report.
 */
public class Device {

    private static final Device instance = new Device();

    public static Device currentDevice() {
        return instance;
    }

    private Device() {
    }

    /**
     * The app's versionName, or "" when the package cannot be read.
     */
    public String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when an su binary is on one of the usual paths.
     */
    public boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = manager == null ? TelephonyManager.SIM_STATE_UNKNOWN : manager.getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
