/*
 * One row of the settings list holds a label string and shows it in the item layout's text view.
 * FastAdapter calls createBinding to build the row and bindView each time the row is shown.
 */
package com.selrenix.faceswap.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.camera.malus.databinding.ItemSettingBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SettingItem(val setting: String) : AbstractBindingItem<ItemSettingBinding>() {
    override val type: Int = 1

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSettingBinding {
        return ItemSettingBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemSettingBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.textContent.text = setting
    }
}
