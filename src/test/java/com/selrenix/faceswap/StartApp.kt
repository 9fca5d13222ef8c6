package com.selrenix.faceswap

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hb.xiangji.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (not part of the test run): the host's part of starting the app.
 * It launches the launcher activity as a launcher would, agrees on a first run, follows the
 * screens the app starts and prints what each shows.
 */
@RunWith(AppTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(2) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            (activity as? AppCompatActivity)?.supportFragmentManager?.findFragmentByTag("fu")
                ?.view?.findViewById<View>(R.id.bt_confirm)?.performClick()
            if (type != MainActivity::class.java) intent = nextStarted(activity)
            else idleUntil { storedUser(activity) != null }
            println("== ${type.simpleName} shows:")
            printTexts(activity.window.decorView)
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
