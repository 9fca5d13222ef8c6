/*
 * Image preview actions: Check carries nothing, DownImg carries an image's url.
 */
package com.selrenix.faceswap.viewmodel

sealed interface ImagePreviewAction {
    object Check : ImagePreviewAction
    data class DownImg(val url: String) : ImagePreviewAction
}
