// Stand-in for Android_CN_OAID's DeviceID (com.github.gzuliyujiang.oaid): no vendor OAID provider
// is built in, so OAID is never supported.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }
}
