/*
 * Checks saving results to the album: without VIP, the download button sends the user to the pay
 * dialog, and neither its ad nor its Alipay route leads to a save. With VIP, a video downloads
 * while a progress dialog shows, and is stored under Movies. Both tests observe saving only
 * through the shadow content resolver's insert statements into MediaStore, filtered by
 * albumInserts. Storage permission is granted before each test so that saving is not stopped by
 * the permission check.
 */
package com.selrenix.faceswap.effects

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.hb.xiangji.R
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.nextStarted
import com.selrenix.faceswap.signInDevice
import com.selrenix.faceswap.ui.ImagePreviewActivity
import com.selrenix.faceswap.ui.PayDialogActivity
import com.selrenix.faceswap.ui.VideoPlayerActivity
import java.io.ByteArrayOutputStream
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.SharedBackend

@RunWith(AppTestRunner::class)
class SaveResultTest {
    private val base = SharedBackend.backend.baseUrl()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so it re-reads the resolver's inserts on each access. Only inserts whose authority
     * is MediaStore's are kept, so they count as album writes.
     */
    private val albumInserts get() = shadowOf(app.contentResolver).insertStatements.filter { it.uri.authority == MediaStore.AUTHORITY }

    @Before
    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun withoutVipDownloadOpensPayDialogWhoseAdAndAlipayGrantNothing() {
        signInDevice()
        // A signed-in user without VIP previews a result picture.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java,
            Intent().putExtra("url", "$base/files/placeholder/result-1.png")).setup().get()
        preview.findViewById<View>(R.id.bt_download).performClick()
        // Without VIP the download button opens the pay dialog rather than saving.
        val payIntent = nextStarted(preview)
        assertEquals(PayDialogActivity::class.java.name, payIntent.component?.className)

        val pay = Robolectric.buildActivity(PayDialogActivity::class.java, payIntent).setup().get()
        pay.findViewById<View>(R.id.bt_ad).performClick()
        // The ad button gets no ad and says so straight away, so no wait is needed.
        assertEquals("暂无可用广告，请稍后再试", ShadowToast.getTextOfLatestToast())
        // The pay button is pressed only after the commodity list has loaded.
        idleUntil { (pay.findViewById<RecyclerView>(R.id.rv_commodity).adapter?.itemCount ?: 0) > 0 }
        pay.findViewById<View>(R.id.bt_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // A failed Alipay payment leaves the dialog open.
        assertFalse(pay.isFinishing)

        // Hands the pay dialog's current result code back to the preview as its return, so the
        // preview gets a chance to save.
        shadowOf(preview).receiveResult(payIntent, shadowOf(pay).resultCode, null)
        // The wait is allowed to time out after 2_000 and its failure is swallowed. The assertion
        // that follows then proves no album insert happened.
        runCatching { idleUntil(2_000) { albumInserts.isNotEmpty() } }
        assertTrue(albumInserts.isEmpty())
    }

    @Test
    fun vipDownloadSavesTheVideoInTheAlbum() {
        // The end date is set for the id signInDevice returns, which makes this user a VIP.
        SharedBackend.backend.setVipUntil(signInDevice().userId, "2099-01-01 00:00:00")
        val url = "$base/files/video/face-3.mp4"
        // The album's first entry (id 1) is written here: the media provider's own file stream can't
        // be closed on Java 17 without --add-opens java.base/java.io.
        val saved = ByteArrayOutputStream()
        // Bytes the app writes to the album's first video entry go into saved, where they can be
        // compared below.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent().putExtra("url", url)).setup().get()
        player.findViewById<View>(R.id.bt_swap).performClick()
        // The success toast marks the end of the download.
        idleUntil { ShadowToast.getTextOfLatestToast() == player.getString(R.string.download_success) }
        val hud = ShadowDialog.getLatestDialog()
        // The downloading label is found by its text in the dialog's window, and single() requires
        // exactly one such view.
        val label = ArrayList<View>().also { hud.window!!.decorView.findViewsWithText(it, player.getString(R.string.dowloading), View.FIND_VIEWS_WITH_TEXT) }
        // The progress bar is the first child of the label's parent, and it ends at 100.
        assertEquals(100, ((label.single().parent as ViewGroup).getChildAt(0) as ProgressBar).progress)
        // The dialog is dismissed once the download finishes.
        assertFalse(hud.isShowing)

        // single() means the download made exactly one album insert.
        val values = albumInserts.single().contentValues
        assertEquals("face-3.mp4", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("Movies", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The saved bytes must equal the file fetched straight from the same URL.
        assertArrayEquals(URL(url).readBytes(), saved.toByteArray())
    }
}
