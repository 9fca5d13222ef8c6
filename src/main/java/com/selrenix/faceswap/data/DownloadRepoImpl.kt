/*
 * Downloads a URL into a local file and reports the download as a Flow of DownloadState. A
 * Retrofit DownloadService is built for each call from the URL's base, and the response body is
 * streamed to the file in 8192-byte chunks. Whole-percent progress is emitted as InProgress,
 * followed by a final Success with the file. A non-successful response emits Error and ends the
 * flow, and catch turns any thrown exception into Error. The whole flow runs on Dispatchers.IO.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.data.remote.service.DownloadService
import com.selrenix.faceswap.repo.DownloadRepo
import com.selrenix.faceswap.repo.DownloadState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Retrofit

class DownloadRepoImpl @Inject constructor() :DownloadRepo{
    override suspend fun download(url: String, file: File): Flow<DownloadState> {
        return flow {
            val baseUrl = getBaseUrl(url)
            // A new Retrofit instance is needed for every download because the base URL comes from
            // the given url. execute() blocks the thread, which is why flowOn(Dispatchers.IO) is
            // applied below.
            val response = Retrofit.Builder().baseUrl(baseUrl).build().create(DownloadService::class.java)
                .download(url).execute()
            if (!response.isSuccessful){
                emit(DownloadState.Error(IOException(response.toString())))
                return@flow
            }
            // If the body is null, the assertion throws, and catch turns that exception into an
            // Error state.
            val responseBody = response.body()!!
            val contentLength = responseBody.contentLength()
            FileOutputStream(file).use { fileOutputStream ->
                var total = 0L
                var progress = 0
                val input = responseBody.byteStream()
                val data = ByteArray(8192) // Adjust buffer size as needed
                var count: Int
                while (input.read(data).also { count = it } >= 0) {
                    fileOutputStream.write(data, 0, count)
                    total += count
                    val current = (total * 100 / contentLength).toInt()
                    // Progress is emitted only when the whole percentage rises. For example, with
                    // contentLength 1000, a total of 250 gives 25, and a following read reaching
                    // 259 still gives 25, so nothing is emitted.
                    if (current - progress > 0){
                        emit(DownloadState.InProgress(current))
                        progress = current
                    }
                }
            }
            emit(DownloadState.Success(file))
        }.catch {
            emit(DownloadState.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    // Scheme and host of the url, up to and including the first slash after the host
    private fun getBaseUrl(url: String):String{
        var baseUrl = url
        var head = ""
        val schemeEnd = baseUrl.indexOf("://")
        if (schemeEnd != -1){
            head = baseUrl.substring(0,schemeEnd + 3)
            baseUrl = baseUrl.substring(schemeEnd + 3)
        }
        val urlEnd = baseUrl.indexOf("/")
        if (urlEnd != -1) {
            baseUrl = baseUrl.substring(0 ,urlEnd + 1)
        }
        return head + baseUrl
    }

    /**
     * Runs the same streaming and percentage loop as download, but reports each percentage rise
     * through progressListener instead of emitting it.
     */
    private fun saveToFile(
        responseBody: ResponseBody,
        file: File,
        progressListener: (Int) -> Unit
    ) {
        val contentLength = responseBody.contentLength()
        FileOutputStream(file).use { fileOutputStream ->
            var progress = 0
            var total = 0
            val input = responseBody.byteStream()
            val data = ByteArray(8192) // Adjust buffer size as needed
            var count: Int
            while (input.read(data).also { count = it } >= 0) {
                fileOutputStream.write(data, 0, count)
                total += count
                val current = (total * 100 / contentLength).toInt()
                if (current - progress > 0){
                    progressListener.invoke(current)
                    progress = current
                }
            }
        }
    }
}
