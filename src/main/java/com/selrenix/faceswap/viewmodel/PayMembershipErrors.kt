/*
 * Writes one fixed message at error level through Timber, taking no arguments.
 */
package com.selrenix.faceswap.viewmodel

import timber.log.Timber

fun logMembershipMissing() {
    Timber.e("没有开通会员")
}
