/*
 * Drives the picture-making screens end to end under Robolectric against the Backend that
 * SharedBackend starts in the same JVM. A template list fragment is hosted on MainActivity once a
 * user is stored there. Clicking its first item gives the intent that opens the job screen, and
 * that screen's make button, the picker answer and the preview launch lead to a result URL. The
 * URL is then checked to be a /files/result/ address of the Backend and to appear in the user's
 * works that worksOf fetches, next to the work type text each screen stores. The user field must
 * be set, by openFirstTemplate or signInDevice, before works() is called.
 */
package com.selrenix.faceswap.pictures

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hb.xiangji.R
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.MainActivity
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.pickFromGallery
import com.selrenix.faceswap.pickPicture
import com.selrenix.faceswap.signInDevice
import com.selrenix.faceswap.storedUser
import com.selrenix.faceswap.ui.ImagePreviewActivity
import com.selrenix.faceswap.ui.CartoonActivity
import com.selrenix.faceswap.ui.LapStyleActivity
import com.selrenix.faceswap.ui.OldColorActivity
import com.selrenix.faceswap.ui.PayActivity3
import com.selrenix.faceswap.ui.PhotoSwapActivity
import com.selrenix.faceswap.ui.TimeMachineActivity
import com.selrenix.faceswap.ui.TranssexualActivity
import com.selrenix.faceswap.ui.fragment.PhotoListFragment
import com.selrenix.faceswap.ui.fragment.TimeMachineListFragment
import com.selrenix.faceswap.ui.fragment.TranssexualListFragment
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.SharedBackend

@RunWith(AppTestRunner::class)
class PictureJobsTest {
    /**
     * Read only through works(), so every test sets it first: through openFirstTemplate or by
     * assigning signInDevice's user.
     */
    private lateinit var user: UserLocal

    /** Signs the device in on MainActivity, shows [list] there and taps its first template. */
    private fun openFirstTemplate(list: Fragment): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user is stored by asynchronous work, so the test idles until it is there; the !! on
        // the next line relies on this wait.
        idleUntil { storedUser(main) != null }
        user = storedUser(main)!!
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_face)
        // The list fills asynchronously, and a click before the first holder is bound would
        // dereference null.
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return opened(main)
    }

    /** Taps the screen's make button, answers the picker and returns the preview's "url". */
    private fun runToPreview(screen: Activity, picture: String = "face.png"): String {
        screen.findViewById<View>(R.id.bt_swap).performClick()
        pickPicture(screen, picture)
        return preview(screen)
    }

    /** The intent [screen] opens next for a result, as it (and a fragment's host) opens screens. */
    private fun opened(screen: Activity): Intent {
        // peek does not remove the launch, so the getter on the next line still finds it; that
        // getter does remove it, so two calls in a row see two different launches.
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        return shadowOf(screen).nextStartedActivityForResult.intent
    }

    /** The "url" of the ImagePreviewActivity [screen] opens next. */
    private fun preview(screen: Activity): String {
        val preview = opened(screen)
        assertEquals(ImagePreviewActivity::class.java.name, preview.component?.className)
        return preview.getStringExtra("url")!!
    }

    private fun works() = worksOf(user)

    /** [url] is a task's result, and it is saved among the user's works under [work]. */
    private fun assertResultSavedAsWork(url: String, work: String) {
        // Backend hands out every task result under its /files/result/ path, so this tells a
        // processed result apart from the uploaded picture or a template URL.
        assertTrue(url, url.contains("/files/result/"))
        // The work is saved by a separate POST work request, which can land after the preview
        // opens, so this waits. Backend keeps only cover, id and work_type per work, so the URL is
        // found as a cover and the type in the same body.
        idleUntil { works().contains(url) }
        assertTrue(works().contains(work))
    }

    @Test
    fun photoSwapFromTemplateToPreviewAndWork() {
        val open = openFirstTemplate(PhotoListFragment())
        val screen = Robolectric.buildActivity(PhotoSwapActivity::class.java, open).setup().get()
        screen.findViewById<View>(R.id.bt_swap).performClick()
        pickFromGallery(screen, "face.png")
        val rv = screen.findViewById<RecyclerView>(R.id.rv_face)
        // The face list reaching two items shows that the picked face was added; the second click
        // waits for that.
        idleUntil { rv.adapter!!.itemCount == 2 }
        screen.findViewById<View>(R.id.bt_swap).performClick()
        val url = preview(screen)
        assertResultSavedAsWork(url, "图片换脸")
    }

    @Test
    fun genderSwapOpensPayWithoutVipAndForAVipReachesPreviewAndWork() {
        val open = openFirstTemplate(TranssexualListFragment())
        val screen = Robolectric.buildActivity(TranssexualActivity::class.java, open).setup().get()
        screen.findViewById<View>(R.id.bt_swap).performClick()
        // Backend starts every user with a membership that has already ended, so a fresh user is
        // sent to the pay screen first.
        assertEquals(PayActivity3::class.java.name, opened(screen).component?.className)

        // setVipUntil(Int) indexes Backend's user list by id, so userId must be the id its login
        // returned; a far-future end time lets the next membership check pass.
        SharedBackend.backend.setVipUntil(user.userId, "2099-01-01 00:00:00")
        val url = runToPreview(screen)
        assertResultSavedAsWork(url, "异性的你")
    }

    @Test
    fun timeMachineForAVipPreviewsTheReturnedUrl() {
        val open = openFirstTemplate(TimeMachineListFragment())
        // The membership is extended before the screen is built, so no pay step comes between the
        // click and the picker here.
        SharedBackend.backend.setVipUntil(user.userId, "2099-01-01 00:00:00")
        val screen = Robolectric.buildActivity(TimeMachineActivity::class.java, open).setup().get()
        // For time machine tasks Backend returns the result URL itself as the task id, so the
        // previewed url is checked directly and works are not checked.
        val url = runToPreview(screen)
        assertTrue(url, url.contains("/files/result/"))
    }

    @Test
    fun cartoonRepairAndPaintingFilterReachPreviewAndWorks() {
        user = signInDevice()
        val screens = listOf(CartoonActivity::class.java to "漫画脸", OldColorActivity::class.java to "照片修复",
            LapStyleActivity::class.java to "名画滤镜")
        for ((type, work) in screens) {
            // Each screen gets template id 1 in the "id" extra; of the three task kinds, Backend
            // looks up an id in its data only for lap_style.
            val screen = Robolectric.buildActivity(type, Intent().putExtra("id", 1)).setup().get()
            val url = runToPreview(screen)
            assertResultSavedAsWork(url, work)
        }
    }

    @Test
    fun aFailedOrNeverEndingTaskShowsTheErrorAndNoPreviewNorWork() {
        user = signInDevice()
        for ((type, picture) in listOf(OldColorActivity::class.java to "fail.png", OldColorActivity::class.java to "endless.png",
            LapStyleActivity::class.java to "fail.png")) {
            // Reset, so the wait below cannot be met by the toast from the previous round.
            ShadowToast.reset()
            val screen = Robolectric.buildActivity(type).setup().get()
            screen.findViewById<View>(R.id.bt_swap).performClick()
            pickPicture(screen, picture)
            // Backend fails a job whose upload key contains "fail" on its second poll and keeps
            // one containing "endless" RUNNING, so for endless.png this toast can only come from
            // the app's own limit on polls.
            idleUntil { ShadowToast.getTextOfLatestToast() == "任务执行错误" }
            assertNull(shadowOf(screen).nextStartedActivityForResult)
        }
        // Checked once after the loop, so no round may have stored a repair work.
        assertFalse(works().contains("照片修复"))
    }
}

/** The body GET work answers for [user]: the works listed for them, newest first. */
internal fun worksOf(user: UserLocal): String = URL(SharedBackend.backend.baseUrl() + "/api/v1/work?page_num=1&page_size=20")
    .openConnection().apply { setRequestProperty("token", user.token) }.getInputStream().use { String(it.readBytes()) }
