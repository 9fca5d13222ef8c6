/*
 * Checks two photo screens that start from a picture rather than a template. The time camera
 * previews the original and one processed age, and the beauty screen hands a picked picture to a
 * GPUImage preview. The time camera test follows a click on an age item through the result URL the
 * screen keeps and the single work Backend stores for it. It then switches between original and
 * result, holds the compare view down, and downloads; the download opens the pay screen until the
 * membership is extended and then writes to a redirected album file. The helpers read Glide's
 * request from an ImageView tag, redirect the next MediaStore insert and send bare touch events.
 */
package com.selrenix.faceswap.pictures

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hb.xiangji.R
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.TINY_PNG
import com.selrenix.faceswap.ext.GPUImageBeautyFilter
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.nextStarted
import com.selrenix.faceswap.signInDevice
import com.selrenix.faceswap.pickPicture
import com.selrenix.faceswap.ui.BeautyActivity
import com.selrenix.faceswap.ui.BeautyPreviewActivity
import com.selrenix.faceswap.ui.PayActivity3
import com.selrenix.faceswap.ui.TimeMachineActivity2
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.SharedBackend

@RunWith(AppTestRunner::class)
class TimeCameraBeautyTest {

    /** What Glide was last asked to show in [view] (its request names the model). */
    private fun shown(view: ImageView) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()

    /**
     * Where the next picture the app inserts into the album (MediaStore) is written: Robolectric on
     * Java 17 can't close the descriptor it opens for it (java.io is not opened to it).
     */
    private fun albumPicture(context: Context): File {
        val file = File(context.cacheDir, "album.jpg")
        // Setting the id counter to 0 pairs with the supplier registered for id "1" below: the
        // redirect works only if the next image insert is given that id.
        shadowOf(context.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(context.contentResolver).registerOutputStreamSupplier(
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")) { file.outputStream() }
        return file
    }

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    @Test
    fun timeCameraShowsAnAgeCachedAndTheOriginalAndDownloadAsksForVip() {
        val user = signInDevice()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply { writeBytes(TINY_PNG) }
        val original = Uri.fromFile(picture).toString()
        val screen = Robolectric.buildActivity(TimeMachineActivity2::class.java, Intent().putExtra("url", original))
            .setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv_time)
        // Item 1 must be bound before it can be clicked; item 0 is the original, and the next
        // assertions check its label and that it is shown first.
        idleUntil { rv.adapter!!.itemCount > 1 && rv.findViewHolderForAdapterPosition(1) != null }
        val content = screen.findViewById<ImageView>(R.id.iv_content)
        assertTrue(shown(content).contains(original))
        assertEquals("原图", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_content).text)

        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // processedUrl is set once the age task ends; the same URL must be both shown and saved as
        // a work.
        idleUntil { screen.processedUrl != null }
        val result = screen.processedUrl!!
        assertTrue(result, result.contains("/files/result/") && shown(content).contains(result))
        idleUntil { worksOf(user).contains(result) }
        assertTrue(worksOf(user).contains("时光相机"))
        // Switching back and forth must reuse the kept result: a second task would store a second
        // time camera work, which the count below rules out.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(shown(content).contains(original))
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(shown(content).contains(result))
        assertEquals(1, Regex("时光相机").findAll(worksOf(user)).count())

        val compare = screen.findViewById<View>(R.id.iv_ori)
        // Holding the compare view down shows the original, and releasing it shows the result
        // again.
        touch(compare, MotionEvent.ACTION_DOWN)
        assertTrue(shown(content).contains(original))
        touch(compare, MotionEvent.ACTION_UP)
        assertTrue(shown(content).contains(result))

        screen.findViewById<View>(R.id.iv_download).performClick()
        // Backend starts every user with an ended membership, so the first download opens the pay
        // screen instead.
        assertEquals(PayActivity3::class.java.name, nextStarted(screen).component?.className)

        SharedBackend.backend.setVipUntil(user.userId, "2099-01-01 00:00:00")
        // Redirected before the second click, so a non-empty file proves the picture was written.
        val album = albumPicture(screen)
        screen.findViewById<View>(R.id.iv_download).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.download_success) }
        assertTrue(album.length() > 0)
    }

    /**
     * Download (GPUImage.getBitmapWithFilterApplied) can't run here: it waits for the GL thread
     * of the GPUImageView, which Robolectric never gives a surface, and then renders in an EGL10
     * pixel buffer it doesn't provide; so this stops at the preview.
     */
    @Test
    fun beautyPreviewShowsThePickedPictureThroughTheBeautyFilter() {
        val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        // GPUImage requires the device to report OpenGL ES 2.0; reqGlEsVersion keeps the major
        // version in its upper 16 bits, so 0x20000 means 2.0.
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val screen = Robolectric.buildActivity(BeautyActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.bt_swap).performClick()
        // The Uri the picker answered with must reach the preview unchanged as its "url" extra.
        val picked = pickPicture(screen, "me.png")
        val open = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(BeautyPreviewActivity::class.java.name, open.component?.className)
        assertEquals(picked.toString(), open.getStringExtra("url"))

        val preview = Robolectric.buildActivity(BeautyPreviewActivity::class.java, open).setup().get()
        assertTrue(preview.findViewById<GPUImageView>(R.id.img_preview).filter is GPUImageBeautyFilter)
    }
}
