package com.selrenix.faceswap.data.local

/** A settings row with a label and a value shown beside it. */
data class SettingDescItem(val content: String, val desc: String)
