package com.selrenix.faceswap.data.local

import androidx.annotation.DrawableRes

/** A picture-only menu entry. */
data class MenuItem(@DrawableRes val resId: Int)
