/*
 * Closed set of inputs: upload an image by Uri, run a check, or color an image given as a string.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

sealed interface OldColorAction {

    data class UpImage(
        val uri: Uri
    ): OldColorAction

    object Check: OldColorAction

    data class Color(
        val srcImg: String
    ): OldColorAction
}
