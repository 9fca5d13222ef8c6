/*
 * Shows a two-column grid of face materials of one resType, paged from FaceListViewModel, and
 * opens FaceSwapActivity for the tapped face. onViewCreated wires the pieces in order: a DiffUtil
 * config and a PagedModelAdapter that maps each FaceItemModel to a FaceItem, then a FastAdapter on
 * the RecyclerView, then a click handler, and last the load and observe of the view model's paged
 * list. FaceItem binds through the ViewHolder that SimpleImageItemFactory inflates, and loads its
 * cover with Glide. onResume and onPause bracket a page-view event keyed by resType.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.camera.malus.databinding.FragmentFaceListBinding
import com.hb.xiangji.R
import com.selrenix.faceswap.data.remote.resp.Face
import com.selrenix.faceswap.data.remote.resp.FaceItemModel
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ext.width
import com.selrenix.faceswap.ui.FaceSwapActivity
import com.selrenix.faceswap.ui.widget.FaceItemDecoration
import com.selrenix.faceswap.viewmodel.FaceListViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemVHFactory
import com.mikepenz.fastadapter.items.BaseItem
import com.mikepenz.fastadapter.items.BaseItemFactory
import com.mikepenz.fastadapter.paged.PagedModelAdapter
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment, so the view model comes from the Hilt factory; it must be created
 * through one of its constructors, and resType is read from the arguments Bundle.
 */
@AndroidEntryPoint
class PageFaceListFragment() : Hilt_PageFaceListFragment() {

    // resType rides in the arguments, so the no-arg constructor the system uses on restore keeps it.
    constructor(resType: Int) : this() {
        arguments = Bundle().apply { putInt("resType", resType) }
    }

    /**
     * Read on each access, so it throws if the fragment was built with the no-arg constructor and
     * no arguments were set.
     */
    val resType: Int
        get() = requireArguments().getInt("resType")


    private val vm by viewModels<FaceListViewModel>()


    private lateinit var binding: FragmentFaceListBinding

    private lateinit var mItemAdapter: PagedModelAdapter<FaceItemModel, IItem<out RecyclerView.ViewHolder>>
    private lateinit var mFastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same name, so each visible span of this
        // resType is timed as one page.
        TalkingDataSDK.onPageBegin(requireContext(), "换脸素材列表_${resType}")
    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(requireContext(), "换脸素材列表_${resType}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFaceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val asyncDifferConfig: AsyncDifferConfig<FaceItemModel> =
            AsyncDifferConfig.Builder<FaceItemModel>(object :
                DiffUtil.ItemCallback<FaceItemModel>() {

                // Two models match only if both are Face with the same id; any other model type
                // never matches, so DiffUtil treats it as removed and re-added.
                override fun areItemsTheSame(
                    oldItem: FaceItemModel,
                    newItem: FaceItemModel
                ): Boolean {
                    return oldItem is Face && newItem is Face && oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: FaceItemModel,
                    newItem: FaceItemModel
                ): Boolean {
                    return oldItem is Face && newItem is Face && oldItem.id == newItem.id
                }
            }

            )
                .build()
        // The first lambda builds an empty FaceItem for positions whose data has not loaded yet.
        // The second maps a loaded model, and non-Face models map to null.
        mItemAdapter =
            PagedModelAdapter(asyncDifferConfig, { FaceItem() }) { t: FaceItemModel ->

                when (t) {
                    is Face -> FaceItem().apply {
                        // The Face id becomes the FastAdapter identifier, so equal ids give equal
                        // item identity across pages.
                        identifier = t.id.toLong()
                        face = t
                    }

                    else -> null
                }


            }
        mFastAdapter = FastAdapter.with(listOf(mItemAdapter))
        binding.rvFace.adapter = mFastAdapter
        binding.rvFace.addItemDecoration(FaceItemDecoration())
        // Only FaceItem clicks launch the swap screen, passing the face's resUrl and id as extras
        // (null when face is unset). Returning false leaves the click unconsumed for FastAdapter.
        mFastAdapter.onClickListener = { _, _, item: IItem<out RecyclerView.ViewHolder>, _ ->

            when (item) {
                is FaceItem -> {
                    activity?.let { host ->
                        host.startActivityForResult(
                            Intent(
                                host,
                                FaceSwapActivity::class.java
                            ).apply {
                                putExtra("url", item.face?.resUrl)
                                putExtra("id", item.face?.id)
                            },
                            -1,
                            null
                        )
                    }
                }

                else -> {}


            }
            false
        }

        // loadData runs before listData is read; if listData is still null, the safe call skips
        // observing and the grid stays empty.
        vm.loadData(resType)
        vm.listData?.observe(viewLifecycleOwner) {
            // Each emitted paged list replaces the last one, and the differ computes the changes
            // with the callbacks above.
            mItemAdapter.submitList(it)
        }
    }

    private inner class FaceItem : BaseItem<ViewHolder>() {
        var face: Face? = null

        override val factory: IItemVHFactory<ViewHolder> = SimpleImageItemFactory

        override fun bindView(holder: ViewHolder, payloads: List<Any>) {
            super.bindView(holder, payloads)
            // Half the screen width minus spacing, with a 1.33 height ratio
            holder.imageView.layoutParams.width = holder.imageView.context
                .width() / 2 - holder.imageView.context.dp2Px(21)
            holder.imageView.layoutParams.height =
                (holder.imageView.layoutParams.width * 1.33).toInt()
            val cornerTransformer =
                MultiTransformation(CenterCrop(), RoundedCorners(holder.itemView.context.dp2Px(16)))
            Log.e("数据", "bindView: ${face?.cover}")
            // Glide is bound to the fragment so loads stop with its lifecycle. The second
            // optionalTransform applies the same crop and corners to animated WebP drawables,
            // which the first, bitmap-only one does not reach.
            Glide.with(this@PageFaceListFragment).load(face?.cover)
                .placeholder(R.mipmap.list_img_placeholder)
                .optionalTransform(cornerTransformer)
                .optionalTransform(
                    WebpDrawable::class.java, WebpDrawableTransformation(cornerTransformer)
                ).into(holder.imageView)
        }

        /**
         * The view id doubles as the item type, so every FaceItem shares one view type and one
         * factory.
         */
        override val type: Int
            get() = R.id.img_preview
    }

    private object SimpleImageItemFactory : BaseItemFactory<ViewHolder>() {
        override fun getViewHolder(v: View): ViewHolder {
            return ViewHolder(v)
        }

        override val layoutRes: Int
            get() = R.layout.item_face
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Found once per holder and reused on every bind.
         */
        var imageView: ImageView = view.findViewById(R.id.img_preview)
    }

}
