/*
 * Models a download as one of a finished file, a failure, or an integer progress.
 */
package com.selrenix.faceswap.repo

import java.io.File

sealed class DownloadState {
    data class Success(val file: File) : DownloadState()
    data class Error(val throwable: Throwable) : DownloadState()
    data class InProgress(val progress: Int) : DownloadState()
}
