/*
 * Covers the mine tab and the screens it leads to. It shows membership, with the text switching
 * from expired to an end date on return, and lists works newest first, each opening its own
 * viewer. It also checks the avatar transformation, the membership shown after a rebuild,
 * MineActivity with an expired date, and the settings pages. Works are created through the
 * backend's POST work with the user's token, so the list reads them back from the server.
 * Membership is changed on the backend between lookups, and the tab is brought back to pick up the
 * change.
 */
package com.selrenix.faceswap.mine

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.hb.xiangji.R
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.MainActivity
import com.selrenix.faceswap.ext.CircleWithBorderTransformation
import com.selrenix.faceswap.holderAt
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.nextStarted
import com.selrenix.faceswap.signInDevice
import com.selrenix.faceswap.storedUser
import com.selrenix.faceswap.ui.AboutUSActivity
import com.selrenix.faceswap.ui.HtmlActivity
import com.selrenix.faceswap.ui.ImagePreviewActivity
import com.selrenix.faceswap.ui.MineActivity
import com.selrenix.faceswap.ui.PayActivity3
import com.selrenix.faceswap.ui.SettingActivity
import com.selrenix.faceswap.ui.ToolsPagerActivity
import com.selrenix.faceswap.ui.VideoPlayerActivity
import com.selrenix.faceswap.ui.WorkItem
import com.selrenix.faceswap.ui.fragment.MineFragment2
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stub.backend.SharedBackend

@RunWith(AppTestRunner::class)
class MineTest {
    private val base = SharedBackend.backend.baseUrl()

    /** Saves a work for the user as the effect screens do, through the backend's POST work. */
    private fun postWork(token: String, type: String, cover: String) {
        // Sends the POST with the token in Authorization and a JSON body of cover, id 0 and
        // work_type. Anything other than a 200 response fails the test at once.
        val connection = URL("$base/api/v1/work").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", token)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"cover":"$cover","id":0,"work_type":"$type"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /**
     * Reads the text of the TextView with the given id under this view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mineTabShowsTheUserMembershipAndWorks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idleUntil { storedUser(main) != null }
        // The works and the membership are set for the user MainActivity stored itself.
        val user = storedUser(main)!!
        SharedBackend.backend.setVipUntil(user.userId, "2020-01-01 00:00:00")
        // The photo work is posted first, so it lists below the video work.
        postWork(user.token, "图片换脸", "$base/files/placeholder/photo.png")
        postWork(user.token, "视频换脸", "$base/files/video/face.mp4")

        main.binding.llMine.performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment2 && it.view != null } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MineFragment2>().single()
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv_mine)
        // The header row shows the user id with no space after the colon.
        idleUntil { rv.holderAt(0).text(R.id.text_id) == "id:${user.userId}" }
        assertEquals("开通会员解锁全部特权", rv.holderAt(0).text(R.id.text_desc))

        // The works list newest first; each opens the screen for its kind with its address.
        idleUntil { (fragment.fastAdapter.getItem(3) as? WorkItem)?.item != null }
        val video = fragment.fastAdapter.getItem(2) as WorkItem
        assertEquals("视频换脸", video.item!!.workType)
        rv.holderAt(2).performClick()
        var next = nextStarted(main)
        assertEquals(VideoPlayerActivity::class.java.name, next.component?.className)
        assertEquals("$base/files/video/face.mp4", next.getStringExtra("url"))
        rv.holderAt(3).performClick()
        next = nextStarted(main)
        assertEquals(ImagePreviewActivity::class.java.name, next.component?.className)
        assertEquals("$base/files/placeholder/photo.png", next.getStringExtra("url"))

        // A membership ending later shows its end date on the next return to the tab.
        SharedBackend.backend.setVipUntil(user.userId, "2099-05-06 10:00:00")
        // A lookup still running when the tab returns drops the new one (flatMapFirst), so return
        // until one made after the change answers.
        idleUntil { controller.pause().resume(); rv.holderAt(0).text(R.id.text_desc) == "2099-05-06到期" }
        // With a current membership, the VIP button shows the renewal label.
        assertEquals("立即续费", rv.holderAt(0).text(R.id.bt_vip))

        rv.holderAt(0).findViewById<View>(R.id.bt_vip).performClick()
        assertEquals(PayActivity3::class.java.name, nextStarted(main).component?.className)
        fragment.requireView().findViewById<View>(R.id.iv_setting).performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted(main).component?.className)
    }

    @Test
    fun avatarRingOnASquarePictureLeavesGlidesSourceUsable() {
        val app = RuntimeEnvironment.getApplication()
        // IntArray(64) supplies the 8 × 8 = 64 pixels of the square.
        val square = Bitmap.createBitmap(IntArray(64), 8, 8, Bitmap.Config.ARGB_8888)
        val ring = CircleWithBorderTransformation(2, Color.WHITE)
            .transform(app, BitmapResource.obtain(square, Glide.get(app).bitmapPool)!!, 8, 8).get()
        // The source bitmap must still be usable after the transform, and the result keeps the
        // requested width.
        assertFalse(square.isRecycled)
        assertEquals(8, ring.width)
    }

    @Test
    fun mineTabRebuiltFromTheBackStackShowsTheMembership() {
        val user = signInDevice()
        SharedBackend.backend.setVipUntil(user.userId, "2099-05-06 10:00:00")
        val host = Robolectric.buildActivity(ToolsPagerActivity::class.java).setup().get()
        val fm = host.supportFragmentManager
        fm.beginTransaction().replace(R.id.fragment_container_view, MineFragment2()).commitNow()
        // Re-read on each call, because popping the back stack gives the fragment a new view.
        val desc = { host.findViewById<RecyclerView>(R.id.rv_mine).holderAt(0).text(R.id.text_desc) }
        idleUntil { desc() == "2099-05-06到期" }
        fm.beginTransaction().replace(R.id.fragment_container_view, Fragment()).addToBackStack(null).commit()
        fm.executePendingTransactions()
        fm.popBackStackImmediate()
        idleUntil { desc() == "2099-05-06到期" }
    }

    @Test
    fun mineActivityShowsAnExpiredMembershipAsExpired() {
        val user = signInDevice()
        SharedBackend.backend.setVipUntil(user.userId, "2021-02-03 00:00:00")
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val endTime = mine.findViewById<TextView>(R.id.text_end_time)
        // The end-time label appears only once the membership lookup has answered.
        idleUntil { endTime.visibility == View.VISIBLE }
        assertEquals("2021-02-03到期", endTime.text.toString())
        // Unlike the mine tab, this screen puts a space after "id:".
        assertEquals("id: ${user.userId}", mine.findViewById<TextView>(R.id.text_id).text.toString())
        // Tapping the membership area opens PayActivity3 even for an expired user.
        mine.findViewById<View>(R.id.iv_container).performClick()
        assertEquals(PayActivity3::class.java.name, nextStarted(mine).component?.className)
    }

    @Test
    fun settingsReachEachPage() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val rv = settings.findViewById<RecyclerView>(R.id.rv_setting)
        // Clicks rows 0 to 2 in turn and keeps the intent each one started.
        val pages = (0..2).map { rv.holderAt(it).performClick(); nextStarted(settings) }
        // The two agreement pages carry titles, while the about page gets none.
        assertEquals(listOf("用户协议", "隐私协议", null), pages.map { it.getStringExtra("title") })
        assertEquals("https://static.appsite.example/policy.html", pages[0].getStringExtra("url"))
        assertEquals("https://static.appsite.example/privacy.html", pages[1].getStringExtra("url"))
        assertEquals(AboutUSActivity::class.java.name, pages[2].component?.className)
        // Setting up the about screen from its intent must not throw.
        Robolectric.buildActivity(AboutUSActivity::class.java, pages[2]).setup()

        rv.holderAt(3).performClick()
        // Row 3 clears the cache and confirms with a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "清理缓存成功" }

        // The agreement page shows its title; the title bar's title does nothing, its left goes back.
        val html = Robolectric.buildActivity(HtmlActivity::class.java, pages[0]).setup().get()
        val bar = html.findViewById<com.hjq.bar.TitleBar>(R.id.title_bar)
        // Casts each child of the title bar to TextView, then picks the one showing the page
        // title.
        val title = (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.first { it.text == "用户协议" }
        title.performClick()
        assertFalse(html.isFinishing)
        // Child 0 of the bar is its left view, which finishes the screen.
        bar.getChildAt(0).performClick()
        assertTrue(html.isFinishing)
    }
}
