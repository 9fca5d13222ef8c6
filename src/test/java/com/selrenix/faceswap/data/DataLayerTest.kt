/*
 * Tests of the data layer against the backend, each on a fresh DataGraph. They check device login
 * and encrypted storage of the user, one-time token refresh, how NetworkResponse sorts results,
 * face-list paging, upload and GPU task polling, large-download progress, and recent pictures.
 */
package com.selrenix.faceswap.data

import android.net.Uri
import androidx.datastore.dataStoreFile
import androidx.paging.PageKeyedDataSource
import com.selrenix.faceswap.DataGraph
import com.selrenix.faceswap.data.local.RecentPicture
import com.selrenix.faceswap.data.remote.body.LoginBody
import com.selrenix.faceswap.data.remote.paging.FaceListPagingSource
import com.selrenix.faceswap.data.remote.resp.FaceItemModel
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.onServer
import com.selrenix.faceswap.repo.DownloadState
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.selrenix.faceswap.AppTestRunner

@RunWith(AppTestRunner::class)
class DataLayerTest {
    /**
     * JUnit creates one instance per test, so each test gets its own graph, repos and clients.
     */
    private val graph = DataGraph()
    private val auth = AuthRepoImpl(graph.userLocalSource, graph.dispatchers, graph.loginService, CoroutineScope(graph.dispatchers.io))
    private val works = WorkRepoImpl(graph.dispatchers, DataModule.workService(graph.base))

    /**
     * The uuid is made unique with nanoTime, so each call signs in a new device user. The method
     * then takes the first user the flow emits and fails if it is null.
     */
    private fun login() = runBlocking {
        auth.login(LoginBody(appid = "app", loginType = "uuid", uuid = "device-" + System.nanoTime()))
        auth.user.first()!!
    }

    @Test
    fun deviceLoginStoresUserEncryptedAndLaterCallsCarryItsToken() = runBlocking {
        // With no login yet, the call carries no token. The test expects a failure whose message
        // starts with the 401 status code.
        val message = runCatching { works.listData(1, 20, 0) }.exceptionOrNull()?.message
        assertTrue(message, message!!.startsWith("401: "))

        val user = login()
        assertTrue(user.token.isNotEmpty())
        val stored = graph.context.dataStoreFile("user_local").readBytes()
        // Decoding the file as ISO-8859-1 maps each byte to one char. If the token is absent from
        // that text, it was not written as plain text.
        assertFalse(String(stored, Charsets.ISO_8859_1).contains(user.token))

        works.create(Work(cover = "c.png", id = 0, workType = "图片换脸"))
        // The new user has exactly this one work, so page 1 of size 20 lists only its cover.
        assertEquals(listOf("c.png"), works.listData(1, 20, 0).arr.map { it.cover })

        auth.logout()
        // After logout the user flow's first value is null.
        assertNull(auth.user.first())
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndStored() = runBlocking {
        val user = login()
        // The backend marks the token expired, so the next create is rejected. The interceptor is
        // expected to sign in again, and the user it stores has a new token but the same userId.
        graph.backend.expireToken(user.token)
        works.create(Work(cover = "r.png", id = 0, workType = "时光相机"))
        val refreshed = auth.user.first()!!
        assertNotEquals(user.token, refreshed.token)
        assertEquals(user.userId, refreshed.userId)
    }

    @Test
    fun networkResponseSortsSuccessApiErrorAndNetworkError() = runBlocking {
        val gpu = DataModule.gpuTaskService(graph.base)
        assertTrue(DataModule.faceListService(graph.base).faceList(1, 20, 1) is NetworkResponse.Success)
        val error = gpu.gpuTask("no-such-task")
        assertTrue(error is NetworkResponse.ApiError && error.code == 404)
        // A client aimed at port 1 of localhost, where the connection is refused, so the call
        // never reaches a server.
        val closed = DataModule.retrofitBase(DataModule.client(
            com.selrenix.faceswap.data.remote.AuthInterceptor(graph.userLocalSource, { graph.loginService }, graph.dispatchers),
            DataModule.httpLoggingInterceptor()), "http://127.0.0.1:1/", DataModule.moshi())
        assertTrue(DataModule.gpuTaskService(closed).gpuTask("x") is NetworkResponse.NetworkError)
    }

    @Test
    fun faceListPagesByTwenty() {
        // The last argument, 1, is passed through as the source's own key.
        val source = FaceListPagingSource(FaceListRepoImpl(graph.dispatchers, DataModule.faceListService(graph.base)), 1)
        var first: List<FaceItemModel> = emptyList()
        var next: Int? = null
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(20, false), object : PageKeyedDataSource.LoadInitialCallback<Int, FaceItemModel>() {
            // Only the three-argument result is recorded; the positioned overload drops its data.
            override fun onResult(data: List<FaceItemModel>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = Unit
            override fun onResult(data: List<FaceItemModel>, previousPageKey: Int?, nextPageKey: Int?) {
                first = data; next = nextPageKey
            }
        })
        // The first page holds 20 and names 2 as the next key. Page 2 then holds 6 and has no next
        // key, so the list totals 26 items.
        assertEquals(20, first.size)
        assertEquals(2, next)
        source.loadAfter(PageKeyedDataSource.LoadParams(2, 20), object : PageKeyedDataSource.LoadCallback<Int, FaceItemModel>() {
            override fun onResult(data: List<FaceItemModel>, adjacentPageKey: Int?) {
                assertEquals(6, data.size)
                assertNull(adjacentPageKey)
            }
        })
    }

    @Test
    fun uploadedPictureBecomesGpuTaskPolledToSuccessOrFail() = runBlocking {
        val oss = OSSRepoImpl(graph.dispatchers, graph.ossClient)
        val cartoon = CartoonRepoImpl(graph.dispatchers, DataModule.cartoonService(graph.base))
        val tasks = GpuTaskRepoImpl(graph.dispatchers, DataModule.gpuTaskService(graph.base))
        val bytes = byteArrayOf(1, 2, 3, 4)
        // Two rounds, in which the picture's name steers the result: face.png should end SUCCESS
        // and fail.png should end FAIL.
        for ((name, status) in listOf("face.png" to "SUCCESS", "fail.png" to "FAIL")) {
            val picture = File(graph.context.cacheDir, name).apply { writeBytes(bytes) }
            // The picture is uploaded to OSS, and the returned reference starts a cartoon job
            // whose task id is polled.
            val taskId = cartoon.cartoon(oss.updateImage(Uri.fromFile(picture)))
            // The first query must not yet show the final status. The second query is the one that
            // reports it, so a task passes through at least one pending state.
            assertNotEquals(status, tasks.query(taskId).status)
            val done = tasks.query(taskId)
            assertEquals(status, done.status)
            if (status == "SUCCESS") {
                // The result URL serves exactly the uploaded bytes, 1 to 4.
                assertTrue(URL(done.url).readBytes().contentEquals(bytes))
                // A remote picture is copied into the bucket as well.
                assertTrue(URL(oss.updateImage(done.url).onServer()).readBytes().contentEquals(bytes))
            }
        }
    }

    @Test
    fun downloadOfAFileOver21MbReportsProgressUpTo100() = runBlocking {
        // 22,000,000 zero bytes, uploaded to OSS and then downloaded back through the server link.
        val big = File(graph.context.cacheDir, "big.bin").apply { writeBytes(ByteArray(22_000_000)) }
        val link = OSSRepoImpl(graph.dispatchers, graph.ossClient).updateImage(Uri.fromFile(big)).onServer()
        val states = DownloadRepoImpl().download(link, File(graph.context.cacheDir, "got.bin")).toList()
        // The last InProgress state must report 100 and the flow must end in Success, so progress
        // reaches full before success is reported.
        assertEquals(100, states.filterIsInstance<DownloadState.InProgress>().last().progress)
        assertTrue(states.last() is DownloadState.Success)
    }

    @Test
    fun recentPicturesKeepWhatIsInsertedNewestFirst() = runBlocking {
        val faces = FaceRepoImpl(graph.dispatchers, DataModule.swapFaceService(graph.base),
            DataModule.swapPhotoService(graph.base), graph.ossClient, graph.database)
        // Two content uris are inserted in order. recentPicture returns media/2 first, then
        // media/1.
        faces.addImage(Uri.parse("content://media/1"))
        faces.addImage(Uri.parse("content://media/2"))
        assertEquals(listOf("content://media/2", "content://media/1"), faces.recentPicture().map(RecentPicture::url).map { it.toString() })
    }
}
