package com.selrenix.faceswap.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrenix.faceswap.ext.dp2Px

/**
 * Spaces the cells of a grid: [spaceSize] dp along the list's outer edges and 5 dp on each inner
 * side, so neighbouring cells sit 10 dp apart, as do the rows. With 16 dp a cell of a two-column
 * grid is half the screen less 21 dp, the width the work and face tiles give their images. Rows
 * spanning the whole width (headers, footers) get no space.
 */
open class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        if (params.spanSize == spanCount) return
        val outer = parent.context.dp2Px(spaceSize)
        val inner = parent.context.dp2Px(5)
        outRect.left = if (params.spanIndex == 0) outer else inner
        outRect.right = if (params.spanIndex + params.spanSize == spanCount) outer else inner
        outRect.bottom = inner * 2
    }
}
