/*
 * Shows effect content in a ViewPager2 under a MagicIndicator tab strip, with one title and one
 * EffectPagerFragment page. onCreateView inflates the binding that onViewCreated then relies on.
 * onViewCreated builds the navigator, attaches a FragmentContainerHelper to the indicator, turns
 * off swiping, sets the adapter and forwards each selected page to the helper. Tapping a title
 * sets the pager's current item, which reaches the indicator through that same page callback.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.camera.malus.databinding.FragmentFaceBinding
import com.hb.xiangji.R
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class EffectFragment : Hilt_EffectFragment() {
    /**
     * Set in onCreateView; onViewCreated and the title click listeners read it, so reading it
     * earlier throws.
     */
    private lateinit var binding: FragmentFaceBinding
    /**
     * Created only after the navigator is attached, because it wraps binding.magicIndicator; the
     * page callback needs it already set.
     */
    private lateinit var fragmentContainerHelper: FragmentContainerHelper
    private val mTitleDataList = listOf("特效头像")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFaceBinding.inflate(inflater)
        return binding.root
    }

    /**
     * ViewPager 适配器
     */
    private inner class ScreenSlidePagerAdapter :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        /**
         * Fixed at one page, matching the one entry in mTitleDataList that getCount reports.
         */
        override fun getItemCount(): Int = 1

        /**
         * Returns a new instance on each call; FragmentStateAdapter decides when to call it and
         * keeps each page's saved state.
         */
        override fun createFragment(position: Int): Fragment = EffectPagerFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mTitleDataList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.white)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.second_blue)
                simplePagerTitleView.text = mTitleDataList[index]
                simplePagerTitleView.textSize = 18f

                // When this changes the page, ViewPager2 calls onPageSelected, which moves the
                // indicator.
                simplePagerTitleView.setOnClickListener {
                    binding.pager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line is as wide as the title's content rather than the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(resources.getColor(R.color.second_blue))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        fragmentContainerHelper = FragmentContainerHelper(binding.magicIndicator)

        //禁止左右滑动
        binding.pager.isUserInputEnabled = false

        // Page fragments go in this fragment's child fragment manager and follow its view's
        // lifecycle, so they leave with this fragment.
        binding.pager.adapter = ScreenSlidePagerAdapter()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {

                super.onPageSelected(position)
                // The helper switches the indicator's highlighted title; with one page, position
                // is 0.
                fragmentContainerHelper.handlePageSelected(position)
            }
        })
    }
}
