/*
 * Shows one commodity as a square tile in PayHeaderItem's commodity list. It holds the subject,
 * the current price, the original price struck through, a description, and a new-user badge.
 * PayHeaderItem wraps each Commodity in one and reads commodity back when a tile is selected.
 */
package com.selrenix.faceswap.ui

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.malus.databinding.ItemPayCommodityBinding
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ext.width
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PayItemCommodity(var commodity: Commodity) :
    AbstractBindingItem<ItemPayCommodityBinding>() {
    override val type = 1

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemPayCommodityBinding {
        return ItemPayCommodityBinding.inflate(inflater, parent, false).apply {
            // The width is a third of width() minus dp2Px(48). If those return 1080 and 144, each
            // tile is (1080 - 144) / 3 = 312 px. The height copies it, so the tile is square.
            root.layoutParams.width = (root.context.width() - root.context.dp2Px(48)) / 3
            root.layoutParams.height = root.layoutParams.width
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: ItemPayCommodityBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.textSubject.text = commodity.subject
        // Amounts are placed after the yuan sign as they are, with no number formatting.
        binding.textAmount.text = "￥${commodity.totalAmount}"
        binding.textOriAmount.text = "￥${commodity.oriAmount}"
        binding.textDesc.text = commodity.desc
        // Strike-through is added to the paint's other flags, which stay as they are.
        binding.textOriAmount.paint.flags = binding.textOriAmount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Only category 2 shows the badge; setting both states keeps a recycled tile from showing
        // a stale badge.
        if(commodity.category==2){
            binding.textNewUser.visibility = View.VISIBLE
        }else{
            binding.textNewUser.visibility = View.GONE
        }
    }
}
