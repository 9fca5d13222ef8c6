/*
 * Shows a titled screen with a tab strip of eight titles above a ViewPager2 of eight pages, and
 * keeps the two in step both ways. A tab click moves the pager, and each page change is passed
 * through a FragmentContainerHelper so the indicator follows. An optional "index" argument picks
 * the first page shown, and codes from NotificationManager switch pages later. The binding and the
 * helper are both set before anything reads them: the binding in onCreateView, the helper in
 * onViewCreated before the page callback is registered.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.camera.malus.databinding.FragmentFacePagerBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.selrenix.faceswap.ext.NotificationManager
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ui.widget.FontTitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class EffectPagerFragment : Hilt_EffectPagerFragment() {
    /**
     * Set in onCreateView and read from onViewCreated and from the click and notification lambdas,
     * so it must not be touched before the view exists.
     */
    lateinit var binding: FragmentFacePagerBinding

    /**
     * Tab titles by position. The tab count comes from this list and the page count from
     * mFragmentList, so both must keep the same length and order.
     */
    private val mTitleDataList = listOf(
        "古风汉服", "气质女神",
        "照片唱歌", "男神专属",
        "甜美萝莉", "婚礼纪", "异域风情", "名画滤镜"
    )
    /**
     * Each PageFaceListFragment gets its own id argument; the last page is a LapStyleListFragment.
     * Each entry builds a new page, as a rebuilt pager must not be handed a page already added.
     */
    private val mFragmentList =
        listOf<() -> Fragment>(
            { PageFaceListFragment(1) },
            { PageFaceListFragment(2) },
            { PageFaceListFragment(5) },
            { PageFaceListFragment(4) },
            { PageFaceListFragment(7) },
            { PageFaceListFragment(10) },
            { PageFaceListFragment(8) },
            { LapStyleListFragment() }
        )

    private lateinit var fragmentContainerHelper: FragmentContainerHelper
    /**
     * Read once, on first use. Without arguments it is null and no page is preselected, and with
     * arguments but no "index" key it is 0.
     */
    private val index: Int? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt("index", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        binding = FragmentFacePagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar style is set again whenever this screen returns to the
        // front.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            init()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.text = "换装"
        binding.magicIndicator.navigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount() = mTitleDataList.size

                override fun getTitleView(
                    context: Context,
                    index: Int
                ) = FontTitleView(context).apply {
                    // Adds 16dp of padding on each side, converted to pixels for the current
                    // screen.
                    setPadding(requireActivity().dp2Px(16), 0, requireActivity().dp2Px(16), 0)
                    setNormalColor(
                        ContextCompat.getColor(
                            context,
                            R.color.title_color2
                        )
                    )
                    setSelectedColor(
                        ContextCompat.getColor(
                            context,
                            R.color.title_color
                        )
                    )
                    text = mTitleDataList[index]
                    textSize = 16F
                    // Captures this tab's position, so tapping tab 3 scrolls the pager to page 3
                    // with the default smooth scroll.
                    setOnClickListener {
                        binding.pagerList.setCurrentItem(index)
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // The line width follows the selected title's text rather than the whole tab.
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.setColors(
                        ContextCompat.getColor(
                            context,
                            R.color.title_color
                        )
                    )
                    return indicator
                }
            }

        }
        // Must be created before the pager callback below can fire, since onPageSelected uses it
        // to move the indicator.
        fragmentContainerHelper = FragmentContainerHelper(binding.magicIndicator)

        binding.pagerList.adapter = ScreenSlidePagerAdapter()
        binding.pagerList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Handles every page change, whether it comes from a swipe, a tab tap or a
                // notification, so the indicator always moves with the pager.
                fragmentContainerHelper.handlePageSelected(position)
            }
        })
        // ToolsPagerActivity opens the page its tool names
        index?.let { binding.pagerList.setCurrentItem(it, false) }
        // Switch pages when a notification code arrives
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope, so collection stops when the view is
            // destroyed and never touches a stale binding.
            NotificationManager.notifications.collect {
                if (it == NotificationManager.JUMP_RECOMMEND) {
                    binding.pagerList.setCurrentItem(
                        0, false
                    )
                }
                if (it == NotificationManager.JUMP_PAGE_LAP) {
                    // 10 is past the last position, 7. ViewPager2 clamps it to the last page, the
                    // LapStyleListFragment.
                    binding.pagerList.setCurrentItem(10, false)
                }
            }
        }
    }

    /**
     * Pages are hosted in this fragment's child fragment manager and tied to its view's lifecycle.
     */
    private inner class ScreenSlidePagerAdapter :
        FragmentStateAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        ) {
        /**
         * Uses the factory count, so with 8 factories the pager has positions 0 to 7.
         */
        override fun getItemCount(): Int = mFragmentList.size

        override fun createFragment(position: Int): Fragment {
            // Invokes the factory for this position, so each call builds a new instance.
            val fragment = mFragmentList[position]()
            Log.e("彩虹相机", "createFragment: ${fragment}-----${position}")
            return fragment
        }
    }
}
