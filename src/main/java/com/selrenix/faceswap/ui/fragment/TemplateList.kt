package com.selrenix.faceswap.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ItemPhotoBinding
import com.camera.malus.databinding.ItemTimeMachineBinding
import com.hb.xiangji.R
import com.selrenix.faceswap.data.remote.resp.PhotoFace
import com.selrenix.faceswap.viewmodel.ListViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.paged.PagedModelAdapter

/**
 * Shows the templates of [vm], paged by 20 as they are scrolled to, in [list]. [item] wraps a
 * template, or null for a slot whose page has not come yet; a tap starts the screen [open] gives
 * for the tapped item, if any.
 */
internal fun <T : Any, Item : GenericItem> Fragment.showTemplates(
    list: RecyclerView,
    vm: ListViewModel<T>,
    item: (T?) -> Item,
    open: (Item) -> Intent?,
) {
    val itemAdapter = PagedModelAdapter<T, Item>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }).build(),
        { item(null) },
        { item(it) }
    )
    val fastAdapter = FastAdapter.with(itemAdapter)
    fastAdapter.onClickListener = { _, _, tapped, _ ->
        open(tapped)?.let { startActivity(it) }
        false
    }
    list.adapter = fastAdapter
    vm.loadData(vm.getResType())
    vm.listData?.observe(viewLifecycleOwner) { itemAdapter.submitList(it) }
}

/** A template tile with its description under the cover; a null template shows the placeholder. */
class TemplateItem<T : Any>(val template: T?, private val cover: String?, private val desc: String?) :
    AbstractBindingItem<ItemTimeMachineBinding>() {
    override val type: Int
        get() = R.layout.item_time_machine

    override fun bindView(binding: ItemTimeMachineBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        Glide.with(binding.imgPreview).load(cover)
            .placeholder(R.mipmap.list_img_placeholder)
            .into(binding.imgPreview)
        binding.textDesc.text = desc
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemTimeMachineBinding =
        ItemTimeMachineBinding.inflate(inflater, parent, false)
}

/** A photo template tile, only its cover; a null photo shows the placeholder. */
class PhotoItem(val photo: PhotoFace?) : AbstractBindingItem<ItemPhotoBinding>() {
    override val type: Int
        get() = R.layout.item_photo

    override fun bindView(binding: ItemPhotoBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        Glide.with(binding.ivContent).load(photo?.cover)
            .placeholder(R.mipmap.list_img_placeholder)
            .into(binding.ivContent)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemPhotoBinding =
        ItemPhotoBinding.inflate(inflater, parent, false)
}

/** The effect screen reads the template's picture as "url" and sends its "id" with the job. */
internal fun Fragment.effectIntent(screen: Class<*>, url: String, id: Int): Intent =
    Intent(requireContext(), screen).putExtra("url", url).putExtra("id", id)
