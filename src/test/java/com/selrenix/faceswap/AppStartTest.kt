/*
 * Robolectric tests of the app's first start, run under AppTestRunner. The splash activity shows
 * an agreement dialog tagged "fu". Confirming it starts MainActivity, writes isFirst as false and
 * leads to a device user being stored. Cancelling it finishes the splash and leaves the flag
 * unset.
 */
package com.selrenix.faceswap

import android.content.Context
import android.view.View
import com.hb.xiangji.R
import com.selrenix.faceswap.ui.SplashAdActivity
import com.selrenix.faceswap.ui.widget.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class AppStartTest {

    /**
     * The cast has no null check, so if the dialog is missing the test fails here with an
     * exception.
     */
    private fun agreement(splash: SplashAdActivity) =
        splash.supportFragmentManager.findFragmentByTag("fu") as AgreementDialog

    @Test
    fun firstRunConsentLeadsToMainWithThreeTabsAndADeviceUser() {
        val splash = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        agreement(splash).requireView().findViewById<View>(R.id.bt_confirm).performClick()
        val next = nextStarted(splash)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The preference defaults to true, so reading false shows that confirming wrote the flag.
        assertFalse(splash.getSharedPreferences("first", Context.MODE_PRIVATE).getBoolean("isFirst", true))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Three pages in the pager, and clicking llMine selects the third, index 2.
        assertEquals(3, main.binding.pager.adapter!!.itemCount)
        main.binding.llMine.performClick()
        assertEquals(2, main.binding.pager.currentItem)
        // The user is stored after a network sign-in on another thread, so the test runs the main
        // looper until the stored uuid is non-empty.
        idleUntil { storedUser(main)?.uuid?.isNotEmpty() == true }

        // A second splash in the same test sees isFirst false, so no dialog appears and
        // MainActivity starts directly.
        val later = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        assertNull(later.supportFragmentManager.findFragmentByTag("fu"))
        assertEquals(MainActivity::class.java.name, nextStarted(later).component?.className)
    }

    @Test
    fun cancellingTheAgreementClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        agreement(splash).requireView().findViewById<View>(R.id.bt_cancel).performClick()
        assertTrue(splash.isFinishing)
        // Still true after cancelling: the flag is only written on consent, so the dialog shows
        // again on the next start.
        assertTrue(splash.getSharedPreferences("first", Context.MODE_PRIVATE).getBoolean("isFirst", true))
    }
}
