/*
 * Reuses the home title layout as a section title row and overwrites its text on each bind with a
 * fixed label for the user's works.
 */
package com.selrenix.faceswap.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.malus.databinding.ItemHomeHeadTitleBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class MineHeaderTitleItem :
    AbstractBindingItem<ItemHomeHeadTitleBinding>() {

    override val type: Int
        get() = 2

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemHomeHeadTitleBinding {
        return ItemHomeHeadTitleBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemHomeHeadTitleBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Set on every bind because the layout is shared with the home title row, so the label
        // here must always replace whatever the layout holds.
        binding.textContent.text = "我的作品"
    }

}
