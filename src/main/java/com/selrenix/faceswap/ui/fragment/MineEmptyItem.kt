/*
 * Inflates a fixed layout and binds nothing, giving a content-free row whose look comes entirely
 * from that layout.
 */
package com.selrenix.faceswap.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.malus.databinding.ItemMineEmptyBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class MineEmptyItem :
    AbstractBindingItem<ItemMineEmptyBinding>() {

    override val type: Int
        get() = 5

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemMineEmptyBinding {
        return ItemMineEmptyBinding.inflate(inflater, parent, false)
    }

}
