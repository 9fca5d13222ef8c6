/*
 * Closed set of actions, each carrying only its own data, such as a Uri or a face id.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

sealed interface FaceAction {
    data class AddImage(val uri: Uri) : FaceAction
    data class UpImage(val uri: Uri) : FaceAction
    object FirstUse : FaceAction
    data class Swap(
        val faceId: Int,
        val srcImg: String,
    ) : FaceAction

    object LoadRecentPicture : FaceAction
}
