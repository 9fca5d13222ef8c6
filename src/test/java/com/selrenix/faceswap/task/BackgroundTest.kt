/*
 * Checks the app's background reporting against Backend's statistics paths. Each test tells its
 * own requests apart by a per-instance ANDROID_ID that is written before it runs. A second run of
 * UploadDeviceInfoWorker must send no new device report while CustomTime says the time is not
 * reached. A heartbeat must reach /re/api/hb for each minute of main-looper time, reward ad steps
 * must arrive as adTrackEvent values, and the WeChat refresh broadcast must have AppRegister as
 * its only receiver.
 */
package com.selrenix.faceswap.task

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.ad.RewardConfig
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.receiver.AppRegister
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.SharedBackend

@RunWith(AppTestRunner::class)
class BackgroundTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * nanoTime keeps the id distinct from other tests in the same JVM, which share one Backend and
     * its received lists.
     */
    private val device = "device-" + System.nanoTime()

    /** What reached the stand-in at [path] from this test's device. */
    private fun received(path: String) = SharedBackend.backend.received(path).filter { it["uuid"] == device }

    @Before
    fun nameThisDevice() {
        // The Application has just enqueued the worker, which reads the id after its OAID wait.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
    }

    @Test
    fun deviceReportIsSentOnceADayAndConfigIsAskedAtStart() {
        // Device reports are rd requests carrying romName; those with adTrackEvent are the ad
        // steps of the reward test.
        val reports = { received("/re/api/rd").filter { it.containsKey("romName") && !it.containsKey("adTrackEvent") } }
        val work = WorkManager.getInstance(app)
        idleUntil { work.getWorkInfosForUniqueWork("upload_device_info").get().all { it.state.isFinished } }
        // The rerun below proves anything only once CustomTime reports the time as not reached
        // after a report was sent.
        idleUntil { reports().isNotEmpty() && !CustomTime(app).isTimeReached() }
        val sent = reports().size
        idleUntil { received("/vc/api/vv").isNotEmpty() }

        val again = OneTimeWorkRequestBuilder<UploadDeviceInfoWorker>().build()
        work.enqueue(again)
        idleUntil { work.getWorkInfoById(again.id).get().state.isFinished }
        assertEquals(sent, reports().size)
    }

    @Test
    fun heartbeatArrivesEachMinute() {
        // idleFor advances the main looper's clock by a minute, running the delayed posts that
        // fall due; the wait then lets the request reach Backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        idleUntil { received("/re/api/hb").size == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        idleUntil { received("/re/api/hb").size == 2 }
    }

    @Test
    fun rewardAdStepsReachTheReportServer() {
        RewardConfig.loadReward()
        idleUntil {
            received("/re/api/rd").map { it["adTrackEvent"] }
                .containsAll(listOf("REWARD_VIDEO_AD_LOAD_REQ", "REWARD_VIDEO_AD_LOAD_FAIL"))
        }
    }

    @Test
    fun weChatRefreshBroadcastReachesAppRegister() {
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(refresh, 0)
        // Exactly one receiver, AppRegister, may answer this action in the app's package.
        assertEquals(listOf(AppRegister::class.java.name), receivers.map { it.activityInfo.name })
        app.sendBroadcast(refresh)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(app).broadcastIntents.isEmpty())
    }
}
