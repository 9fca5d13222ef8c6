/*
 * Sets a view's top margin; the layout params must be margin params, or the cast throws.
 */
package com.selrenix.faceswap.ext

import android.view.View
import android.view.ViewGroup

fun View.setTopMargin(margin: Int) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = margin
    setLayoutParams(layoutParams)
}
