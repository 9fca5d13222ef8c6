/*
 * Download outcomes (error, completion, progress value), plus a Check event carrying the use flag.
 */
package com.selrenix.faceswap.viewmodel

sealed interface ImagePreviewEvent {
  data class DownloadErr(val throwable: Throwable) : ImagePreviewEvent
  object DownloadComplete : ImagePreviewEvent
  data class DownloadProcess(val process: Int) : ImagePreviewEvent
  data class Check(val use: Boolean) : ImagePreviewEvent
}
