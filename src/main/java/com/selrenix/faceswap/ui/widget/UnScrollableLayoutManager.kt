package com.selrenix.faceswap.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A linear layout that never scrolls itself, for a list inside a scrolling page: the page scrolls
 * and the list shows all its rows.
 */
class UnScrollableLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically() = false

    override fun canScrollHorizontally() = false
}
