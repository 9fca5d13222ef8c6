// Stand-in for the Kuaishou ad SDK's reward video ad type.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    /** False once the ad has been shown. */
    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, Object videoPlayConfig);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStep);

        void onExtraRewardVerify(int extraRewardCount);
    }
}
