/*
 * Supplies a static title row for the home list; it only inflates its layout and binds nothing, so
 * the layout alone decides what appears.
 */
package com.selrenix.faceswap.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.malus.databinding.ItemHomeHeadTitleBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class HomeHeaderTitleItem :
    AbstractBindingItem<ItemHomeHeadTitleBinding>() {

    /**
     * FastAdapter matches recycled views by this type value.
     */
    override val type: Int
        get() = 3

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemHomeHeadTitleBinding {
        return ItemHomeHeadTitleBinding.inflate(inflater, parent, false)
    }

}
