/*
 * Extension helpers that build an explicit Intent for the reified activity type T, let the
 * caller's init lambda fill it in, then start the activity.
 */
package com.selrenix.faceswap.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    // With the default requestCode of -1, a negative value, Android starts the activity without
    // delivering a result to onActivityResult.
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T> Context.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T> newIntent(context: Context): Intent =
    Intent(context, T::class.java)
