/*
 * Uploads a picture to an object storage bucket, from either a local Uri or a remote URL, and
 * returns a fixed base address joined with the object key. Each overload runs on the io dispatcher
 * because putObject and the URL reads block.
 */
package com.selrenix.faceswap.data

import android.net.Uri

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.repo.OSSRepo

import java.io.File
import java.net.URL

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.withContext

class OSSRepoImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val ossClient: OSSClient,
) : OSSRepo {
    override suspend fun updateImage(uri: Uri): String = withContext(appDispatchers.io) {
        val nextInt = Random.nextInt(100)
        // The key is the current millis, then the file name, then a random 0..99, so 123 with
        // "a.png" and 7 gives "123a.png7"; a null Uri path throws here.
        val objectKey = System.currentTimeMillis().toString() + File(uri.path!!).name + nextInt
        val put = PutObjectRequest("appivsh", objectKey, uri)
        ossClient.putObject(put)
        "https://bucket.storage.example/" + objectKey
    }

    /**
     * The key comes from a network lookup of the URL and the picture is read from it, so this
     * also blocks.
     */
    override suspend fun updateImage(url: String): String = withContext(appDispatchers.io) {
        val objectKey = url.getFileNameFromUrl()
        // The URL is fetched a second time here and read whole into memory.
        val put = PutObjectRequest("appivsh", objectKey, URL(url).readBytes())
        ossClient.putObject(put)
        "https://bucket.storage.example/" + objectKey
    }
}
