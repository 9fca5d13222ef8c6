/*
 * Logs a load failure at error level through Timber, passing only the throwable's message.
 */
package com.selrenix.faceswap.viewmodel

import timber.log.Timber

internal object LoadErrorLogger {
    fun log(e: Throwable) {
        // A null message is rendered as the text "null" by the string template.
        Timber.e("加载错误 ${e.message}")
    }
}
