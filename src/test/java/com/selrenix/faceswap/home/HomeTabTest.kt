/*
 * Covers the home tab and the tools list. Each home tile leads either to a page of the Effects tab
 * or to its own screen. The banner header loads two banners, and a reused banner page shows only
 * one picture. A home tab rebuilt from the back stack still loads its banners and reacts to a
 * notification by opening exactly one picker. Tiles are reached through tapTile, which scrolls
 * first because a row's holder exists only once it has been laid out.
 */
package com.selrenix.faceswap.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hb.xiangji.R
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.MainActivity
import com.selrenix.faceswap.ext.NotificationManager
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.nextStarted
import com.selrenix.faceswap.pickPicture
import com.selrenix.faceswap.ui.BeautyActivity
import com.selrenix.faceswap.ui.CartoonActivity
import com.selrenix.faceswap.ui.OldColorActivity
import com.selrenix.faceswap.ui.TimeMachineActivity2
import com.selrenix.faceswap.ui.ToolsPagerActivity
import com.selrenix.faceswap.ui.adapter.ImageViewPagerAdapter
import com.selrenix.faceswap.ui.fragment.EffectPagerFragment
import com.selrenix.faceswap.ui.fragment.HomeFragment2
import com.selrenix.faceswap.ui.fragment.ToolsFragment
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeTabTest {

    /** Scrolls the home list to [position] and taps the row there. */
    private fun tapTile(main: MainActivity, position: Int) {
        val rv = main.findViewById<RecyclerView>(R.id.rv_menu)
        rv.scrollToPosition(position)
        // scrollToPosition takes effect at the next layout, so the holder is waited for before
        // clicking it.
        idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun effects(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<EffectPagerFragment>().firstOrNull()

    @Test
    fun eachKindOfTileReachesItsTarget() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment is attached asynchronously, so the header is looked up only after it
        // is present.
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment2 } }
        val header = { main.findViewById<RecyclerView>(R.id.rv_menu).findViewHolderForAdapterPosition(0)?.itemView }
        // The two banners from GET banner fill the header; the ad stand-in loads none.
        idleUntil { header()?.findViewById<ViewPager2>(R.id.pager)?.adapter?.itemCount == 2 }
        // A page holder bound again, as swiping does with a reused one, holds only its new banner.
        val pages = header()!!.findViewById<ViewPager2>(R.id.pager)
        // Binds one holder to page 0 and then to page 1, as a reused holder would be. A child
        // count of 1 shows that the second bind replaced the first picture instead of adding to
        // it.
        val page = (pages.adapter as ImageViewPagerAdapter).run { createViewHolder(pages, 0).also { bindViewHolder(it, 0); bindViewHolder(it, 1) } }
        assertEquals(1, page.binding.ivImage.childCount)

        tapTile(main, 6) // painting filter: Effects tab on the lap-style page
        // Both pagers are checked: the main pager on item 1, the Effects tab, and the effects
        // pager on page 7.
        idleUntil { main.binding.pager.currentItem == 1 && effects(main)?.binding?.pagerList?.currentItem == 7 }

        // Going back to the home tab is needed before each tile, because the previous tap left the
        // Effects tab showing.
        main.binding.llHome.performClick()
        tapTile(main, 2) // face-swap show: Effects tab on page 0
        idleUntil { main.binding.pager.currentItem == 1 && effects(main)!!.binding.pagerList.currentItem == 0 }

        main.binding.llHome.performClick()
        // Tiles 3, 5 and 7 start their activities directly, and each start is read back in order.
        for ((position, target) in listOf(3 to CartoonActivity::class.java, 5 to OldColorActivity::class.java, 7 to BeautyActivity::class.java)) {
            tapTile(main, position)
            assertEquals(target.name, nextStarted(main).component?.className)
        }

        tapTile(main, 4) // time camera: picker, then TimeMachineActivity2 with the picture
        // pickPicture returns the chosen picture, and its string form must reach the time-machine
        // screen as the url extra.
        val picture = pickPicture(main)
        val next: Intent = nextStarted(main)
        assertEquals(TimeMachineActivity2::class.java.name, next.component?.className)
        assertEquals(picture.toString(), next.getStringExtra("url"))
    }

    @Test
    fun homeTabRebuiltFromTheBackStackShowsItsBannersAndOpensOnePicker() {
        val host = Robolectric.buildActivity(ToolsPagerActivity::class.java).setup().get()
        val fm = host.supportFragmentManager
        // Hosts the home fragment in a plain container so it can be replaced and popped back.
        fm.beginTransaction().replace(R.id.fragment_container_view, HomeFragment2()).commitNow()
        val banners = { host.findViewById<RecyclerView>(R.id.rv_menu).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ViewPager2>(R.id.pager)?.adapter?.itemCount }
        idleUntil { banners() == 2 }
        fm.beginTransaction().replace(R.id.fragment_container_view, Fragment()).addToBackStack(null).commit()
        fm.executePendingTransactions()
        // Popping the back stack recreates the fragment's view, which must then load both banners
        // again.
        fm.popBackStackImmediate()
        idleUntil { banners() == 2 }

        // The notification is sent from the host's lifecycle scope.
        host.lifecycleScope.launch { NotificationManager.sendNotification(NotificationManager.JUMP_TIME_MACHINE) }
        idleUntil { shadowOf(host).nextStartedActivityForResult != null }
        // The wait takes the first picker started for a result, and the null check shows no second
        // one followed. So the rebuilt view opens exactly one picker.
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    @Test
    fun toolsEntriesOpenTheEffectsPagerOnTheirPage() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ToolsFragment is added over MainActivity's content so that its list can be clicked
        // directly.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ToolsFragment()).commitNow()
        val rv = host.findViewById<RecyclerView>(R.id.rv_tools)
        // Pairs each tools row with the effects page it should open: row 0 with page 0, 1 with 4,
        // 2 with 3, and 3 with 1.
        for ((position, page) in listOf(0 to 0, 1 to 4, 2 to 3, 3 to 1)) {
            rv.scrollToPosition(position)
            idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val intent = nextStarted(host)
            assertEquals(ToolsPagerActivity::class.java.name, intent.component?.className)
            // The started intent is replayed into a real ToolsPagerActivity to read which page it
            // shows.
            val tools = Robolectric.buildActivity(ToolsPagerActivity::class.java, intent).setup().get()
            // The pager fragment is added under the tag "EffectPagerFragment".
            val pager = tools.supportFragmentManager.findFragmentByTag("EffectPagerFragment") as EffectPagerFragment
            assertEquals(page, pager.binding.pagerList.currentItem)
        }
    }
}
