package com.selrenix.faceswap.data.local

/** A settings row with one label. */
data class SettingItem(val content: String)
