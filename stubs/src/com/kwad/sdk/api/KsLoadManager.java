// Stand-in for the Kuaishou ad SDK's load manager (plain stand-in, no ad network): every request,
// splash, feed or reward, answers "no ad" through onError, so no ad ever grants a reward.
// Callbacks arrive on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    private static final int NO_AD = -1;
    private static final String NO_AD_MSG = "no ad";

    private final Handler main = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }
}
