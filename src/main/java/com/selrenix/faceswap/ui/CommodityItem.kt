/*
 * Shows one Commodity as a fixed-size list cell for FastAdapter. createBinding inflates the layout
 * and sizes its root from the screen width. bindView then fills in the texts and shows or hides
 * the tip.
 */
package com.selrenix.faceswap.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.malus.databinding.ItemCommodityBinding
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ext.width
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CommodityItem(val commodity: Commodity) :
    AbstractBindingItem<ItemCommodityBinding>() {
    override val type: Int = 1

    override fun bindView(binding: ItemCommodityBinding, payloads: List<Any>) {
        binding.textSubject.text = commodity.subject
        binding.textAmount.text = commodity.totalAmount
        binding.textDesc.text = commodity.desc
        // Only category 2 shows the tip. INVISIBLE keeps the tip's space, so cells stay the same
        // height.
        if (commodity.category == 2) {
            binding.textTip.visibility = View.VISIBLE
        } else {
            binding.textTip.visibility = View.INVISIBLE
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemCommodityBinding {
        val binding = ItemCommodityBinding.inflate(inflater, parent, false)
        // parent must be non-null here. With a 1080px screen at density 3, the width is (1080 -
        // 180) / 3 = 300px.
        val layoutParams = binding.root.layoutParams
        // Three items per row, leaving 60dp for margins
        layoutParams.width = (parent!!.context.width() - parent.context.dp2Px(60)) / 3
        binding.root.layoutParams.height = parent.context.dp2Px(150)
        return binding
    }
}
