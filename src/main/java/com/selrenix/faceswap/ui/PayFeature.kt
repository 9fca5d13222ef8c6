/*
 * Pairs a feature label with the drawable shown in its tile.
 */
package com.selrenix.faceswap.ui

import androidx.annotation.DrawableRes

data class PayFeature(
    val text: String,
    @DrawableRes
    val resId: Int,
)
