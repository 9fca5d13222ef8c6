package com.selrenix.faceswap.data.local

import androidx.annotation.DrawableRes

/** A home menu card: its picture, which also tells the tiles apart, its title and a subtitle. */
data class HomeMenuBean(@DrawableRes val resId: Int, val title: String, val desc: String)
