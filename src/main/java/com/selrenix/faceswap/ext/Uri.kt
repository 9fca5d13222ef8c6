/*
 * Treats a content URI as usable only when a resolver query returns at least one row and an input
 * stream opens; any exception in either step counts as failure and is logged.
 */
package com.selrenix.faceswap.ext

import android.content.Context
import android.net.Uri

import timber.log.Timber

fun Uri.checkRight(context: Context): Boolean {
    val contentResolver = context.contentResolver
    var hasRecord = false
    runCatching {
        contentResolver.query(this, null, null, null, null).use {
            // A null cursor counts as no record.
            hasRecord = it?.moveToFirst() ?: false
        }
    }.onFailure {
        Timber.e("1.Check Uri Error: ${it.message}")
    }
    var fileExist = false
    runCatching {
        contentResolver.openInputStream(this).use {
            fileExist = true
        }
    }.onFailure {
        Timber.e("2. Check File Exist Error: ${it.message}")
    }
    return hasRecord && fileExist
}
