/*
 * Hosts the app's main screen: a three-page pager whose pages change only through the bottom tab
 * buttons or through page codes from NotificationManager. On creation it asks the activity-scoped
 * view model to log in, sets up the system bars and the blurred tab bar, and wires the tab clicks.
 * Each tab click moves the pager and updates the selected state and label weights of all three
 * tabs. A coroutine tied to the activity's lifecycle listens for page codes and reuses the Tools
 * tab's click handler to switch pages.
 */
package com.selrenix.faceswap

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewOutlineProvider
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.camera.malus.databinding.ActivityMainBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.selrenix.faceswap.ext.NotificationManager
import com.selrenix.faceswap.ui.fragment.EffectPagerFragment
import com.selrenix.faceswap.ui.fragment.HomeFragment2
import com.selrenix.faceswap.ui.fragment.MineFragment2
import com.selrenix.faceswap.viewmodel.MainAction
import com.selrenix.faceswap.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Scoped to this activity, so the same view model survives configuration changes.
     */
    private val vm by viewModels<MainViewModel>()
    /**
     * Unsynchronized lazy, because it is only touched on the main thread; setContentView forces
     * its first creation.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // White status bar with dark icons, content kept clear of the system bars, transparent
        // navigation bar.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            transparentNavigationBar()
        }.init()
        vm.dispatch(MainAction.Login)
        // With swiping off, pages change only through the tab click handlers below.
        binding.pager.isUserInputEnabled = false
        // The Effects tab is built beside the home tab, so it already collects the page codes
        // (1, 100) that the home tiles send before switching to it.
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = ScreenSlidePagerAdapter(this)
        binding.llHome.isSelected = true
        // The selected tab's label uses this medium weight, and the other two labels go back to
        // the default typeface.
        val medium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding.llHome.setOnClickListener {
            binding.pager.currentItem = 0
            binding.textAi.typeface = medium
            binding.textTools.typeface = Typeface.DEFAULT
            binding.textMine.typeface = Typeface.DEFAULT
            binding.llHome.isSelected = true
            binding.llMine.isSelected = false
            binding.llTool.isSelected = false
        }
        binding.llTool.setOnClickListener {
            binding.pager.currentItem = 1
            binding.llHome.isSelected = false
            binding.llMine.isSelected = false
            binding.llTool.isSelected = true
            binding.textAi.typeface = Typeface.DEFAULT
            binding.textTools.typeface = medium
            binding.textMine.typeface = Typeface.DEFAULT
        }
        binding.llMine.setOnClickListener {
            binding.pager.currentItem = 2
            binding.llHome.isSelected = false
            binding.llTool.isSelected = false
            binding.llMine.isSelected = true
            binding.textAi.typeface = Typeface.DEFAULT
            binding.textTools.typeface = Typeface.DEFAULT
            binding.textMine.typeface = medium
        }
        //高斯模糊（宿主视图，模糊算法）
        binding.blurView.setupWith(binding.root, RenderScriptBlur(this))
            .setBlurRadius(8f)
        // The outline follows the background drawable, so clipping to it gives the blur the
        // background's rounded shape.
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        //设置模糊View的圆角
        binding.blurView.apply {
            clipToOutline = true
        }
        lifecycleScope.launch {
            NotificationManager.notifications.collect {
                // Calling performClick runs the Tools tab's handler, so the pager and tab styling
                // stay in step.
                if (it == NotificationManager.JUMP_RECOMMEND || it == NotificationManager.JUMP_LAP) {
                    binding.llTool.performClick()
                }
                // This is sent only after the switch to page 1, so the Effects page receives the
                // follow-up code.
                if (it == NotificationManager.JUMP_LAP) {
                    lifecycleScope.launch {
                        NotificationManager.sendNotification(NotificationManager.JUMP_PAGE_LAP)
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Positions 0, 1 and 2 match the pager indices set by the three tab handlers. Any other
     * position also yields the Mine page.
     */
    private class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> HomeFragment2()
            1 -> EffectPagerFragment()
            else -> MineFragment2()
        }
    }
}
