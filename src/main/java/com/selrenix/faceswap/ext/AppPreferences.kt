/*
 * Wraps a private SharedPreferences file as typed properties. Each getter reads the stored value
 * with a default, and each setter writes it back with apply, so the write happens asynchronously.
 */
package com.selrenix.faceswap.ext

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)

    /**
     * Stored under the key firstRun rather than the property name, and reads true until it is set.
     */
    var isFirstRun: Boolean
        get() = prefs.getBoolean("firstRun", true)
        set(value) = prefs.edit().putBoolean("firstRun", value).apply()

    var isFirstUse: Boolean
        get() = prefs.getBoolean("isFirstUse", true)
        set(value) = prefs.edit().putBoolean("isFirstUse", value).apply()

    var isSplashFer: Boolean
        get() = prefs.getBoolean("isSplashFer", true)
        set(value) = prefs.edit().putBoolean("isSplashFer", value).apply()

    var lastLoadSplash: Long
        get() = prefs.getLong("lastLoadSplash", 0)
        set(value) = prefs.edit().putLong("lastLoadSplash", value).apply()
}
