/*
 * Backs the face-swap repository with three sources: remote swap and task-query calls,
 * object-storage uploads and a local table of recent pictures. Each network call hands sendRequest
 * the IO dispatcher, a request lambda and a mapper that extracts body.data from the response. The
 * upload and database methods switch to the same IO dispatcher themselves with withContext.
 */
package com.selrenix.faceswap.data

import android.net.Uri
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.local.RecentPicture
import com.selrenix.faceswap.data.local.database.AppDatabase
import com.selrenix.faceswap.data.remote.body.SwapFaceBody
import com.selrenix.faceswap.data.remote.resp.JobStatus
import com.selrenix.faceswap.data.remote.service.SwapFaceService
import com.selrenix.faceswap.data.remote.service.SwapPhotoService
import com.selrenix.faceswap.repo.FaceRepo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FaceRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val faceSwapFaceService: SwapFaceService,
    private val swapPhotoService: SwapPhotoService,
    private val ossClient: OSSClient,
    private val appDatabase: AppDatabase
) : FaceRepo {
    override suspend fun swapFace(faceId: Int, srcImg: String) =
        sendRequest(appDispatchers.io, {
            faceSwapFaceService.swapFace(SwapFaceBody(faceId, srcImg))
        }) {
            it.body.data
        }

    override suspend fun queryTask(requestId: String) =
        sendRequest(appDispatchers.io, {
            faceSwapFaceService.queryTask(requestId)
        }) {
            it.body.data
        }

    /**
     * Builds the same SwapFaceBody as swapFace, but sends it to the photo service instead of the
     * face service.
     */
    override suspend fun swapPhotoFace(faceId: Int, srcImg: String) =
        sendRequest(appDispatchers.io, {
            swapPhotoService.swapPhoto(SwapFaceBody(faceId, srcImg))
        }) {
            it.body.data
        }

    // Uploads the image to object storage and returns its public URL.
    override suspend fun updateImage(uri: Uri) = withContext(appDispatchers.io) {
        // The !! throws when the URI has no path. Only the last path segment becomes the object
        // key, so two files with the same name map to the same key and URL.
        val path = uri.path!!
        val fileName = File(path).name

        val put = PutObjectRequest("example-bucket", fileName, uri)
        // putObject is the OSS SDK's blocking upload, which is why this body runs on the IO
        // dispatcher.
        ossClient.putObject(put)
        "https://example-bucket.oss.example/${fileName}"
    }

    override suspend fun recentPicture(): List<RecentPicture> {
        return withContext(appDispatchers.io) {
            appDatabase.recentPictureDao().getAll()
        }
    }

    override suspend fun addImage(uri: Uri) {
        withContext(appDispatchers.io) {
            appDatabase.recentPictureDao().insertAll(RecentPicture(0, uri))
        }
    }

}
