package com.selrenix.faceswap.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrenix.faceswap.ext.dp2Px

/**
 * Each tool card keeps 12 dp above it (its own top padding); this gives the last one the same
 * 12 dp below, so the list does not end flush with the screen.
 */
class ToolsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = parent.context.dp2Px(12)
        }
    }
}
