// Stand-in for the Kuaishou ad SDK's splash ad type; the stand-in load manager never returns one.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdShowError(int code, String extra);

        void onAdClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onAdShowEnd();

        void onSkippedAd();
    }
}
