/*
 * Loads feed ads through KsAdSDK and keeps them for later display. loadFeed builds a scene from
 * the feed placement id and asks the load manager for config feed ads. The load callback stores a
 * non-null list in feedAd and then notifies the listener set through setAdListener, so that
 * listener must be set before loadFeed to hear of the result.
 */
package com.selrenix.faceswap.ad

import android.content.Context
import android.util.Log
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

class FeedConfig {

    /**
     * Stays null until a load returns a non-null list; each later successful load replaces the
     * whole list.
     */
    var feedAd: List<KsFeedAd>? = null
    private var adListener: AdListener? = null

    fun loadFeed(context: Context) {
        // adNum(3) asks for at most three ads in one request.
        val scene: KsScene = KsScene.Builder(AdConfig.ksFeedAd).adNum(3).build()
        // If the SDK returns no load manager, nothing is requested and the listener is never
        // called.
        if (KsAdSDK.getLoadManager() == null) {
            return
        }
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            // Errors are only logged; the listener is not told, so a caller waiting on onLoad gets
            // no callback at all.
            override fun onError(code: Int, msg: String?) {
                Log.e("信息流", "onError: $msg")
            }

            override fun onFeedAdLoad(adList: List<KsFeedAd>?) {
                Log.e("信息流", "onFeedAdLoad: " + adList?.size)

                if (adList != null) {
                    feedAd = adList
                }

                // onLoad fires even when adList is null, and feedAd then keeps its previous value,
                // so the listener should check feedAd.
                if (adListener != null) {
                    adListener?.onLoad()
                }
            }
        })
    }

    interface AdListener {
        fun onLoad()
    }

    fun setAdListener(adListener: AdListener) {
        this.adListener = adListener
    }
}
