/*
 * Declares downloading a URL into a file, reported as a flow of DownloadState values.
 */
package com.selrenix.faceswap.repo

import java.io.File

import kotlinx.coroutines.flow.Flow

interface DownloadRepo {
    suspend fun download(url: String, file: File): Flow<DownloadState>
}
