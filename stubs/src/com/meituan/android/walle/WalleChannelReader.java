// Stand-in for Walle's channel reader (com.meituan.android.walle): Walle writes the channel into
// the APK at packaging time, and this build's packaging writes none, so there is no channel (null).
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
