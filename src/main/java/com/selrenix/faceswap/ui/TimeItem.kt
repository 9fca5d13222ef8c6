/*
 * A list item for a FastAdapter list that shows one TimeMachine entry as its description text and
 * a center-cropped image with rounded corners. An entry whose id is -1 takes its image from the
 * activity's compressedUrl, and every other entry loads its own cover. All items report the same
 * view type and inflate the item_time_img layout.
 */
package com.selrenix.faceswap.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.camera.malus.databinding.ItemTimeImgBinding
import com.selrenix.faceswap.data.remote.resp.TimeMachine
import com.selrenix.faceswap.ext.dp2Px
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class TimeItem(val item: TimeMachine,val activity: TimeMachineActivity2) :
    AbstractBindingItem<ItemTimeImgBinding>() {


    override val type: Int
        get() = 1

    override fun bindView(binding: ItemTimeImgBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.textContent.setText(item.desc)

        // For id -1 the image comes from the activity's compressedUrl instead of the item's cover.
        if (item.id == -1){
            Glide.with(activity)
                .load(activity.compressedUrl)
                .transform(CenterCrop(), RoundedCorners(activity.dp2Px(8)))
                .into(binding.ivContent)
        }else{
            Glide.with(binding.ivContent.context)
                .load(item.cover)
                .transform(CenterCrop(), RoundedCorners(activity.dp2Px(8)))
                .into(binding.ivContent)
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemTimeImgBinding {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return ItemTimeImgBinding.inflate(inflater, parent, false)
    }
}
