/*
 * Applies user data from a flow of Lce results to the fragment's shared header item and rebinds
 * that row. Error and Loading values change nothing.
 */
package com.selrenix.faceswap.ui.fragment

import com.selrenix.faceswap.Lce
import com.selrenix.faceswap.data.local.UserLocal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MineHeaderCollector(
    private val mineHeaderItem: Ref.ObjectRef<MineHeaderItem>,
    private val fragment: MineFragment2
) : FlowCollector<Lce<UserLocal>> {
    override suspend fun emit(value: Lce<UserLocal>) {
        when (value) {
            is Lce.Content -> {
                // Content carrying null changes nothing. Otherwise the item is updated in place
                // and global position 0, the header adapter's only row, is rebound.
                value.content?.let {
                    mineHeaderItem.element!!.userLocal = it
                    fragment.fastAdapter.notifyItemChanged(0)
                }
            }

            is Lce.Error -> {
            }

            Lce.Loading -> {
            }
        }
    }
}
