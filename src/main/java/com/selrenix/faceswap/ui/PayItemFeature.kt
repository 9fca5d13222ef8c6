/*
 * Binds a PayFeature into a feature tile: its text and its icon. The tile width is fixed when the
 * view is created.
 */
package com.selrenix.faceswap.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.camera.malus.databinding.ItemPayFeatureBinding
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ext.width
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PayItemFeature(var payFeature: PayFeature) :
    AbstractBindingItem<ItemPayFeatureBinding>() {
    override val type = 1

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemPayFeatureBinding {
        return ItemPayFeatureBinding.inflate(inflater, parent, false).apply {
            // A quarter of width() minus dp2Px(32). With 1080 and 96, that is (1080 - 96) / 4 =
            // 246 px. Height wraps the content.
            root.layoutParams.width = (root.context.width() - root.context.dp2Px(32)) / 4
            root.layoutParams.height = LayoutParams.WRAP_CONTENT
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: ItemPayFeatureBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.textFeature.text = payFeature.text
        binding.ivFeature.setImageResource(payFeature.resId)
    }
}
