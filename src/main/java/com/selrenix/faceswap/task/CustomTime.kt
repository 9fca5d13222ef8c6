/*
 * Stores one millisecond timestamp in private preferences and reports whether the wall clock has
 * reached it, gating an action until then.
 */
package com.selrenix.faceswap.task

import android.content.Context

class CustomTime(private val context: Context) {

    private val sharedPreferences by lazy {
        context.getSharedPreferences("CustomTime", Context.MODE_PRIVATE)
    }

    fun updateTime(updatedTime: Long) {
        with(sharedPreferences.edit()) {
            putLong("storedTime", updatedTime)
            apply()
        }
    }

    fun isTimeReached(): Boolean {
        // With nothing stored, the default 0 makes the check pass at once.
        val storedTime = sharedPreferences.getLong("storedTime", 0)
        val currentTime = System.currentTimeMillis()

        return currentTime >= storedTime
    }
}
