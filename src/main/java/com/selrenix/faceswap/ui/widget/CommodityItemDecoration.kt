package com.selrenix.faceswap.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrenix.faceswap.ext.dp2Px

/** Puts 8 dp between the commodity tiles of the pay screens, across and down. */
class CommodityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = parent.context.dp2Px(4)
        outRect.set(half, 0, half, half * 2)
    }
}
