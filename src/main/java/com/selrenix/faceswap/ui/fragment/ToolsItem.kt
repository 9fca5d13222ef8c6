/*
 * Binds one Tool into an ItemToolsBinding row for FastAdapter. createBinding inflates the row, and
 * bindView fills the image, title, title colour and description. bindView also builds a rounded
 * gradient background for the button from the tool's two colours. The constant type puts every
 * ToolsItem in one view type, so their rows are recycled among each other.
 */
package com.selrenix.faceswap.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.malus.databinding.ItemToolsBinding
import com.selrenix.faceswap.ext.dp2Px
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.noober.background.drawable.DrawableCreator

class ToolsItem (private val tool :Tool) : AbstractBindingItem<ItemToolsBinding>() {

    override val type: Int
        get() = 1

    override fun bindView(binding: ItemToolsBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.iv1.setImageResource(tool.resBg)
        binding.text1Title.text = tool.titleText
        binding.text1Title.setTextColor(tool.titleColor)
        binding.text1Desc.text = tool.descText

        // A new drawable is built on every bind; the 22 dp radius is converted to pixels using the
        // view's context.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(binding.iv1.context.dp2Px(22))
            .setGradientColor(tool.btStartColor, tool.btEndColor)
            .setGradientAngle(0).build()

        binding.btVip.background = drawable

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemToolsBinding {
        // The row is not attached here because the RecyclerView adds item views itself.
        return ItemToolsBinding.inflate(inflater,parent,false)
    }

}
