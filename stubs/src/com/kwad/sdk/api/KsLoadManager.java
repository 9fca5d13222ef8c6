// Stand-in for the Kuaishou ad SDK's load manager (plain stand-in, no ad network). Splash and feed
// requests answer "no ad" through onError; a reward request returns one ad that, when shown, plays
// through at once: start, end, reward verified, page dismissed. Callbacks arrive on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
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
        main.post(() -> {
            List<KsRewardVideoAd> ads = new ArrayList<>(Collections.singletonList(new RewardAd()));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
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

    private final class RewardAd implements KsRewardVideoAd {
        private KsRewardVideoAd.RewardAdInteractionListener listener;
        private boolean shown;

        @Override
        public boolean isAdEnable() {
            return !shown;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
            shown = true;
            RewardAdInteractionListener l = listener;
            if (l == null) return;
            main.post(() -> {
                l.onVideoPlayStart();
                l.onVideoPlayEnd();
                l.onRewardVerify();
                l.onPageDismiss();
            });
        }
    }
}
