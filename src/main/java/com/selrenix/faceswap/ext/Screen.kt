/*
 * Reads the context's display metrics to give the screen width and to convert dp or sp to pixels.
 */
package com.selrenix.faceswap.ext

import android.content.Context

fun Context.width(): Int {
    val metrics = resources.displayMetrics
    return metrics.widthPixels
}

fun Context.dp2Px(dp: Int): Int {
    val displayMetrics = resources.displayMetrics
    // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 28.
    return (dp * displayMetrics.density + 0.5f).toInt()
}

fun Context.spToPx(sp: Float): Float {
    return sp * resources.displayMetrics.scaledDensity
}
