/*
 * Holds the ad app id and the placement ids passed to KsScene.Builder when building ad requests.
 */
package com.selrenix.faceswap.ad

class AdConfig {
    companion object {
        val ksAppId: String = "YOUR_KS_APP_ID"

        val ksRewardAd: Long = 6188000929
        val ksSplashAd: Long = 6188000928
        val ksFeedAd: Long = 6188000932
    }
}
