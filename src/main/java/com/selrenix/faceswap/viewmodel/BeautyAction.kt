/*
 * Beauty actions; the only one, UpImage, carries an image's uri.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

sealed interface BeautyAction {
    data class UpImage(val uri: Uri) : BeautyAction
}
