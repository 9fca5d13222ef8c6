/*
 * Actions that upload an image by Uri, run Check, or request style lapStyleId for srcImg.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri

sealed interface LapStyleAction {
  data class UpImage(val uri: Uri) : LapStyleAction
  object Check : LapStyleAction
  data class Style(val lapStyleId: Int, val srcImg: String) : LapStyleAction
}
