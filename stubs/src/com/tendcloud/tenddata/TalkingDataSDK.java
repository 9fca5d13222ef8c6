// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): events and page visits go
// to logcat only; no OAID provider exists here, so the OAID is empty.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class TalkingDataSDK {
    private static final String TAG = "TalkingDataSDK";

    private TalkingDataSDK() {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        Log.d(TAG, "event " + eventId + " " + params);
    }

    public static void onPageBegin(Context context, String pageName) {
        Log.d(TAG, "page begin " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static String getOAID(Context context) {
        return "";
    }
}
