/*
 * Shows one Work's cover in a FastAdapter list. createBinding sizes the preview image once, when
 * its view is inflated, and bindView then loads the cover into it through Glide, center-cropped
 * with rounded corners.
 */
package com.selrenix.faceswap.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.camera.malus.databinding.ItemWorkBinding
import com.hb.xiangji.R
import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ext.width
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class WorkItem(var item: Work?) :AbstractBindingItem<ItemWorkBinding>(){
    /**
     * FastAdapter tells item kinds apart by this type.
     */
    override val type: Int = 3
    override fun bindView(binding: ItemWorkBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        Glide.with(binding.imgPreview)
            .load(item?.cover)
            .placeholder(R.mipmap.list_img_placeholder)
            .transform(CenterCrop(), RoundedCorners(FaceswapApplication.instance.dp2Px(16)))
            .into(binding.imgPreview)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemWorkBinding {

        return ItemWorkBinding.inflate(inflater,parent,false).also {
            val params = it.imgPreview.layoutParams
            // Width is half of context.width() less dp2Px(21); if those return 1080 and 63, the
            // image is 540 - 63 = 477 wide and the next step makes it 634 tall.
            params.width = it.imgPreview.context.width()/2 - it.imgPreview.context.dp2Px(21)

            it.imgPreview.layoutParams.height  = (it.imgPreview.layoutParams.width * 1.33).toInt()
        }
    }
}
