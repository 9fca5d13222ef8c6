/*
 * Exercises the effects screens against the shared backend: the template pages under the Effects
 * tab, those pages surviving a rebuilt view or a recreated activity, and the face-swap screen from
 * picking a picture to playing the result or reporting a failed job. Each test builds real
 * activities, clicks their views and waits with idleUntil for asynchronous loads before asserting.
 * Expected addresses are built from the backend's base URL, so they match the extras the app
 * passes on. The face-swap tests share swapScreen, tip and strip, which open the screen and look
 * up its tip dialog by tag and its picture strip by id.
 */
package com.selrenix.faceswap.effects

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.hb.xiangji.R
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.MainActivity
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.nextStarted
import com.selrenix.faceswap.pickFromGallery
import com.selrenix.faceswap.ui.FaceSwapActivity
import com.selrenix.faceswap.ui.LapStyleActivity
import com.selrenix.faceswap.ui.ToolsPagerActivity
import com.selrenix.faceswap.ui.VideoPlayerActivity
import com.selrenix.faceswap.ui.fragment.EffectFragment
import com.selrenix.faceswap.ui.fragment.EffectPagerFragment
import com.selrenix.faceswap.ui.fragment.LapStyleListFragment
import com.selrenix.faceswap.ui.fragment.PageFaceListFragment
import com.selrenix.faceswap.ui.widget.FaceTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stub.backend.SharedBackend

@RunWith(AppTestRunner::class)
class EffectsTest {
    private val base = SharedBackend.backend.baseUrl()

    /**
     * Opens the face-swap screen with the extras the template list sends. For example, faceId 2
     * gives a url ending in face-2.mp4 and an id of 2.
     */
    private fun swapScreen(faceId: Int) = Robolectric.buildActivity(FaceSwapActivity::class.java,
        Intent().putExtra("url", "$base/files/video/face-$faceId.mp4").putExtra("id", faceId)).setup().get()

    /**
     * The tip dialog is looked up under the tag "1", and null means it is not showing. Callers
     * wait for it before clicking, because it appears only after the screen has set up.
     */
    private fun tip(swap: FaceSwapActivity) = swap.supportFragmentManager.findFragmentByTag("1") as FaceTipDialog?

    private fun strip(swap: FaceSwapActivity) = swap.findViewById<RecyclerView>(R.id.rv_face)

    /**
     * Takes a lambda rather than a view because the fragment, or its view, may not exist yet when
     * the wait starts. It waits until the face list has laid out at least one child, then returns
     * that list from the current view.
     */
    private fun list(fragment: () -> View?): RecyclerView {
        idleUntil { (fragment()?.findViewById<RecyclerView>(R.id.rv_face)?.childCount ?: 0) > 0 }
        return fragment()!!.findViewById(R.id.rv_face)
    }

    @Test
    fun effectsPagesListTemplatesByTwentyAndOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping the tool tab is what brings the effects pager into the activity's fragments.
        main.binding.llTool.performClick()
        val pager = { main.supportFragmentManager.fragments.filterIsInstance<EffectPagerFragment>().firstOrNull() }
        val fragments = { pager()?.childFragmentManager?.fragments.orEmpty() }
        // The face-template page is the PageFaceListFragment whose resType is 1.
        val faces = list { fragments().filterIsInstance<PageFaceListFragment>().firstOrNull { it.resType == 1 }?.view }
        faces.getChildAt(0).performClick()
        val face = nextStarted(main)
        assertEquals(FaceSwapActivity::class.java.name, face.component?.className)
        assertEquals("$base/files/video/face-1.mp4", face.getStringExtra("url"))
        assertEquals(1, face.getIntExtra("id", 0))
        // The first request fills exactly 20 cells, checked only after the click so the list has
        // settled.
        assertEquals(20, faces.adapter!!.itemCount)
        // Scrolling to index 19, the last of the first 20, makes the list fetch the next page. The
        // count reaching 26 shows that this page added 6 templates.
        faces.scrollToPosition(19)
        idleUntil { faces.adapter!!.itemCount == 26 }

        // Page 7 of the effects pager holds the lap-style list.
        pager()!!.binding.pagerList.currentItem = 7
        list { fragments().filterIsInstance<LapStyleListFragment>().firstOrNull()?.view }.getChildAt(0).performClick()
        val style = nextStarted(main)
        assertEquals(LapStyleActivity::class.java.name, style.component?.className)
        assertEquals("$base/files/placeholder/style-1-image.png", style.getStringExtra("url"))
        assertEquals(1, style.getIntExtra("id", 0))
    }

    @Test
    fun effectsPagesComeBackWhenTheirViewIsRebuiltOrTheActivityRecreated() {
        // The controller is kept, not just its activity, so that recreate can be called later. fm
        // and facesShown re-read the activity each time because recreate replaces it.
        val tools = Robolectric.buildActivity(ToolsPagerActivity::class.java).setup()
        val fm = { tools.get().supportFragmentManager }
        val facesShown = { (tools.get().findViewById<RecyclerView>(R.id.rv_face)?.childCount ?: 0) > 0 }
        // Another screen replaces the shown one and goes back, which rebuilds the shown one's view.
        val awayAndBack = {
            fm().beginTransaction().replace(R.id.fragment_container_view, Fragment()).addToBackStack(null).commit()
            fm().executePendingTransactions()
            fm().popBackStackImmediate()
        }
        // The faces must show once before the away-and-back step, or a later match could come from
        // the first load alone.
        idleUntil(condition = facesShown)
        awayAndBack()
        idleUntil(condition = facesShown)
        // After recreation the restored fragments must load their pages again in the new activity.
        tools.recreate()
        idleUntil(condition = facesShown)

        // EffectFragment's pages go when another screen takes its place for good.
        fm().beginTransaction().replace(R.id.fragment_container_view, EffectFragment()).commitNow()
        // The new EffectFragment has to show its faces before being replaced, so that its pages
        // exist to be removed.
        idleUntil(condition = facesShown)
        fm().beginTransaction().replace(R.id.fragment_container_view, Fragment()).commitNow()
        // Once EffectFragment has been replaced, no EffectPagerFragment is left in the activity's
        // fragment manager.
        assertEquals(0, fm().fragments.count { it is EffectPagerFragment })
    }

    @Test
    fun faceTemplateSwapsThePickedPictureIntoItsVideoWhichPlays() {
        val swap = swapScreen(2)
        // The tip has to be confirmed before the screen takes clicks on its buttons.
        idleUntil { tip(swap) != null }
        tip(swap)!!.requireView().findViewById<View>(R.id.bt_confirm).performClick()
        // With no picture chosen yet, the swap button leads to the gallery picker, which
        // pickFromGallery answers with face.png.
        swap.findViewById<View>(R.id.bt_swap).performClick()
        pickFromGallery(swap, "face.png")
        // Two cells means the picked picture was added to the strip next to its first cell.
        idleUntil { strip(swap).adapter!!.itemCount == 2 }
        // Once a picture is present, the same button starts the swap, and success opens the player
        // with the template's own video address.
        swap.findViewById<View>(R.id.bt_swap).performClick()
        val video = nextStarted(swap)
        assertEquals(VideoPlayerActivity::class.java.name, video.component?.className)
        assertEquals("$base/files/video/face-2.mp4", video.getStringExtra("url"))

        // Registers the video URL with the shadow media player as 10_000 ms long with no
        // preparation delay, so playback of that address can start in the test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getStringExtra("url")), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, video).setup().get()
        val view = player.findViewById<PlayerView>(R.id.exoplayerview_activity_video)
        // Playback is proven by the position moving past zero.
        idleUntil { view.player.currentPosition > 0 }
    }

    @Test
    fun failedJobShowsItsMessageAndTheTipAndRecentPictureOutliveTheScreen() {
        val swap = swapScreen(1)
        idleUntil { tip(swap) != null }
        tip(swap)!!.requireView().findViewById<View>(R.id.bt_confirm).performClick()
        // On a fresh screen the strip holds one cell, and clicking it opens the picker.
        idleUntil { strip(swap).childCount == 1 }
        strip(swap).getChildAt(0).performClick()
        pickFromGallery(swap, "fail.png")
        idleUntil { strip(swap).adapter!!.itemCount == 2 }
        swap.findViewById<View>(R.id.bt_swap).performClick()
        // fail.png makes the job fail, and the screen shows its failure text as a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "任务执行错误" }
        // A failed job starts no player.
        assertNull(shadowOf(swap).nextStartedActivity)

        // A second screen for the same template shows that state outlives the first screen.
        val again = swapScreen(1)
        // The earlier picture is still listed, which gives two cells without picking again.
        idleUntil { strip(again).adapter!!.itemCount == 2 }
        // Once confirmed, the tip is not shown again.
        assertNull(tip(again))
    }
}
