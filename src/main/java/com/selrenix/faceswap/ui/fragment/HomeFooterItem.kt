package com.selrenix.faceswap.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.malus.databinding.ItemHomeFooterBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * The "no more" row closing the home menu and the list of works; static, nothing to bind.
 */
class HomeFooterItem : AbstractBindingItem<ItemHomeFooterBinding>() {

    /**
     * View type 4, apart from the other row types (1, 2, 3, 5) of the home and Mine lists.
     */
    override val type: Int
        get() = 4

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemHomeFooterBinding =
        ItemHomeFooterBinding.inflate(inflater, parent, false)
}
