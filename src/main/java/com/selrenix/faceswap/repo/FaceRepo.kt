/*
 * Declares suspend image operations taking a URI, a face id with source image string, or a request
 * id, returning strings, a JobStatus, or recent pictures.
 */
package com.selrenix.faceswap.repo

import android.net.Uri

import com.selrenix.faceswap.data.local.RecentPicture
import com.selrenix.faceswap.data.remote.resp.JobStatus

interface FaceRepo {

    suspend fun updateImage(uri: Uri): String

    suspend fun addImage(uri: Uri)

    suspend fun swapPhotoFace(faceId: Int, srcImg: String): String

    suspend fun swapFace(faceId: Int, srcImg: String): String

    suspend fun queryTask(requestId: String): JobStatus

    suspend fun recentPicture(): List<RecentPicture>
}
