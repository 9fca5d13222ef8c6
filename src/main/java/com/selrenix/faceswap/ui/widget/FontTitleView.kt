package com.selrenix.faceswap.ui.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title that, besides taking the selected colour, switches to the medium-weight face when
 * its page is selected (as the main tabs do) and back to the regular one when it is not.
 */
class FontTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
