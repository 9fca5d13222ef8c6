package com.selrenix.faceswap.ui.fragment

import com.selrenix.faceswap.viewmodel.Mine2Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the Mine tab's events: a membership reply goes into the header item at position 0, which
 * then shows the VIP end date.
 */
class MineEventCollector(
    private val mineHeaderItem: Ref.ObjectRef<MineHeaderItem>,
    private val fragment: MineFragment2
) : FlowCollector<Mine2Event> {
    override suspend fun emit(value: Mine2Event) {
        when (value) {
            is Mine2Event.Membership -> {
                mineHeaderItem.element!!.membership = value.membership
                fragment.fastAdapter.notifyItemChanged(0)
            }
        }
    }
}
