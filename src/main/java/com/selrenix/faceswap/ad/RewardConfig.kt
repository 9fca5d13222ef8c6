/*
 * Loads and shows one rewarded video ad, with state shared across the process through the
 * companion object. loadReward requests an ad for the reward placement and keeps the first one
 * returned in rewardAd. It reports the request, success and failure funnel steps through
 * AdEventSender. showReward plays the cached ad if it is still enabled, routing SDK playback
 * callbacks to the listener set by setAdListener and reporting exposure and reward. Otherwise it
 * starts a new load and shows a toast asking the user to try again. Only one listener is held, so
 * each setAdListener call replaces the previous one.
 */
package com.selrenix.faceswap.ad

import android.app.Activity
import android.widget.Toast
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.selrenix.faceswap.FaceswapApplication

class RewardConfig {
    companion object {
        /**
         * Holds the first ad of the latest successful load. It is not cleared after showing, so
         * whether it can be shown again depends only on isAdEnable.
         */
        var rewardAd: KsRewardVideoAd? = null
        private var adListener: AdListener? = null

        fun loadReward() {
            val scene: KsScene = KsScene.Builder(AdConfig.ksRewardAd).build()
            // The request step is reported before loading starts, so every call counts once even
            // when the load later fails.
            report(AdEventSender.EventType.REWARD_VIDEO_AD_LOAD_REQ)
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
                override fun onRewardVideoResult(adList: MutableList<KsRewardVideoAd>?) {

                }

                override fun onRewardVideoAdLoad(adList: MutableList<KsRewardVideoAd>?) {
                    // A null or empty list leaves rewardAd unchanged and reports nothing.
                    if (adList != null && adList.size > 0) {
                        rewardAd = adList[0]
                        report(AdEventSender.EventType.REWARD_VIDEO_AD_LOAD_SUCC)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    report(AdEventSender.EventType.REWARD_VIDEO_AD_LOAD_FAIL)
                }
            })
        }

        /** The reward ad's funnel steps go to the ad report server. */
        private fun report(step: AdEventSender.EventType) {
            AdEventSender.send(FaceswapApplication.instance, step, null)
        }

        fun setAdListener(adListener: AdListener) {
            this.adListener = adListener
        }

        fun showReward(context:Activity) {
            // A missing or disabled ad goes to the else branch, which reloads. The toast appears
            // at once, so the user has to tap again after the new ad has arrived.
            if (rewardAd != null && rewardAd!!.isAdEnable) {
                rewardAd?.apply {
                    // The interaction listener is set on every show, replacing any listener set
                    // earlier on the same ad object.
                    setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdClicked() {
                        }

                        override fun onPageDismiss() {
                            if (adListener != null) {
                                adListener?.onPageDismiss()
                            }
                        }

                        // Play errors reach the listener but send no funnel report.
                        override fun onVideoPlayError(code: Int, extra: Int) {
                            if (adListener != null) {
                                adListener?.onVideoPlayError()
                            }
                        }

                        override fun onVideoPlayEnd() {
                        }

                        override fun onVideoPlayStart() {
                            // Exposure is reported when playback starts, not when the ad page
                            // opens.
                            report(AdEventSender.EventType.REWARD_VIDEO_AD_EXPOSURE)
                            if (adListener != null) {
                                adListener?.onVideoStart()
                            }
                        }

                        override fun onVideoSkipToEnd(playDuration: Long) {
                        }

                        override fun onRewardVerify() {
                            // The reward step is reported before the listener is told, so the
                            // report is sent even if the listener throws.
                            report(AdEventSender.EventType.REWARD_VIDEO_AD_REWARD)
                            if (adListener != null) {
                                adListener?.onRewardVerify()
                            }
                        }

                        override fun onRewardStepVerify(taskType: Int, currentTaskStep: Int) {
                        }

                        override fun onExtraRewardVerify(extraRewardCount: Int) {
                        }
                    })
                }

                rewardAd?.showRewardVideoAd(context, null)
            } else {
                // Calling showReward again right away still lands here, because the new load
                // completes asynchronously.
                loadReward()
                Toast.makeText(context, "暂无可用广告，请稍后再试", Toast.LENGTH_SHORT).show()
            }
        }

        interface AdListener {
            fun onVideoStart()
            fun onVideoPlayError()
            fun onPageDismiss()
            fun onRewardVerify()
        }
    }
}
