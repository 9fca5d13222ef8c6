/*
 * Binds a home menu card from a HomeMenuBean, setting its image resource, title and description on
 * every bind. The image has its top corners rounded while the bottom stays square.
 */
package com.selrenix.faceswap.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.camera.malus.databinding.ItemHomeMenuBinding
import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.data.local.HomeMenuBean
import com.selrenix.faceswap.ext.dp2Px
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class HomeMenuItem2(val item: HomeMenuBean) :
    AbstractBindingItem<ItemHomeMenuBinding>() {

    override val type: Int
        get() = 1

    override fun bindView(binding: ItemHomeMenuBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii in
        // that order, so only the top two corners get 48dp converted to pixels and the bottom two
        // get zero.
        Glide.with(binding.root.context).load(item.resId)
            .transform(
                GranularRoundedCorners(
                    FaceswapApplication.getInstance().dp2Px(48).toFloat(),
                    FaceswapApplication.getInstance().dp2Px(48).toFloat(),
                    0f,
                    0f
                )
            )
            .into(binding.ivContent)


        // Both texts are set on every bind, so a recycled view never keeps another card's title or
        // description.
        binding.textTitle.text = item.title
        binding.textDesc.text = item.desc

    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemHomeMenuBinding {
        return ItemHomeMenuBinding.inflate(inflater, parent, false)
    }

}
