/*
 * Turns the app's channel name, read through WalleChannelReader, into an integer code.
 */
package com.selrenix.faceswap.ext

import com.selrenix.faceswap.FaceswapApplication
import com.meituan.android.walle.WalleChannelReader

class Channel {
    companion object {
        private val OUTER_TYPE_DEFS = mapOf(
            "csj" to 1,
            "ks" to 2,
            "gdt" to 3,
            "share" to 4,
            "vivo" to 5,
            "xiaomi" to 6,
            "nochannel" to 0,
            "default" to 0,
            "tencent" to 0,
            "" to 0
        )

        /**
         * Computed once, when the companion initializes, from FaceswapApplication.instance; a
         * channel name missing from OUTER_TYPE_DEFS gives null rather than 0.
         */
        val OUTER_TYPE = OUTER_TYPE_DEFS[WalleChannelReader.getChannel(FaceswapApplication.instance)]
    }
}
