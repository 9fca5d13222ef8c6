/*
 * Closed set of actions: a check, a Trans with an id and a source image string, and an upload by
 * Uri.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

sealed interface TranssexualAction{
    object Check : TranssexualAction
    data class Trans(val transsexualId : Int, val srcImg : String) : TranssexualAction
    data class UpImage(val uri: Uri) : TranssexualAction
}
