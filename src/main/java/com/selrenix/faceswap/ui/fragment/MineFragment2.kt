/*
 * Shows the user's own works in a two-column grid under a profile header, with a title bar whose
 * background fades in as the list scrolls. onViewCreated joins five sub-adapters into one
 * FastAdapter, and their order fixes global positions: header at 0, title at 1, then an
 * empty-state item or the paged works, then a footer. Works come from the view model's listData,
 * while user data and events come from two flows that are collected only while the view is
 * started. Both flows share the header item through a Ref holder.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.camera.malus.databinding.FragmentMine2Binding
import com.gyf.immersionbar.ImmersionBar
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ui.ImagePreviewActivity
import com.selrenix.faceswap.ui.SettingActivity
import com.selrenix.faceswap.ui.VideoPlayerActivity
import com.selrenix.faceswap.ui.WorkItem
import com.selrenix.faceswap.ui.widget.MarginItemDecoration
import com.selrenix.faceswap.viewmodel.Mine2Action
import com.selrenix.faceswap.viewmodel.Mine2ViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.paged.PagedModelAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment2 : Hilt_MineFragment2() {

    private lateinit var binding: FragmentMine2Binding

    private val vm: Mine2ViewModel by viewModels()

    private lateinit var mItemAdapter: PagedModelAdapter<Work, WorkItem>

    private lateinit var mHeaderAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    private lateinit var mHeaderTitleAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    private lateinit var mHeaderEmptyAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    private lateinit var mFooterAdapter: ItemAdapter<HomeFooterItem>

    /**
     * Internal rather than private so that MineHeaderCollector can rebind the header row through
     * it.
     */
    internal lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMine2Binding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivSetting.setOnClickListener {
            val activity = requireActivity()
            val intent = Intent(activity, SettingActivity::class.java)
            // A negative request code makes this act as a plain start, so no result is delivered
            // back.
            activity.startActivityForResult(intent, -1, null)
        }

        binding.rvMine.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The title background fades in with scroll: 100 px gives 100/255 ≈ 0.39. From 255
                // px on it is pinned at 1, and once it is already 1 the write is skipped.
                val offset = binding.rvMine.computeVerticalScrollOffset()
                var alpha = offset / 255f
                if (offset >= 255){
                    alpha = 1f
                    if (binding.titleBg.alpha == 1f){
                        return
                    }
                }
                binding.titleBg.alpha = alpha
            }

        })

        mHeaderAdapter = ItemAdapter.items()
        mHeaderTitleAdapter = ItemAdapter.items()
        mHeaderEmptyAdapter = ItemAdapter.items()
        mFooterAdapter = ItemAdapter.items()
        // Both diff callbacks use equals, so a Work whose fields change counts as a removal plus
        // an insertion rather than an in-place update. Placeholder slots become WorkItem(null),
        // which is why later reads of a work item's data are null-safe.
        mItemAdapter = PagedModelAdapter<Work, WorkItem>(
            AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Work>() {
                override fun areItemsTheSame(oldItem: Work, newItem: Work): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Work, newItem: Work): Boolean {
                    return oldItem == newItem
                }
            }).build(),
            { _ -> WorkItem(null) },
            { work -> WorkItem(work) }
        )

        /**
         * init Fast Adapter
         */
        fastAdapter = FastAdapter.with(
            listOf(
                mHeaderAdapter,
                mHeaderTitleAdapter,
                mHeaderEmptyAdapter,
                mItemAdapter,
                mFooterAdapter,
            )
        )


        // Each work fills one of the two spans, and the span lookup below widens some rows to
        // both.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvMine.apply {
            isFocusable = false
            setLayoutManager(layoutManager)
            adapter = fastAdapter
            addItemDecoration(MarginItemDecoration(spaceSize = 16))
            // With no item animator, notifyItemChanged(0) from MineHeaderCollector redraws the
            // header without a change animation.
            itemAnimator = null
        }
        // The empty-state item holds global position 2 until the first non-empty list arrives.
        mHeaderEmptyAdapter.add(MineEmptyItem())
        vm.listData.observe(viewLifecycleOwner) {
            mItemAdapter.submitList(it!!)

            // Once works exist, the empty item is dropped and the list jumps to the top. The inner
            // size checks keep repeated emissions from removing twice or adding a second footer.
            if (mItemAdapter.itemList.size() > 0){
                if (mHeaderEmptyAdapter.itemList.size() > 0){
                    mHeaderEmptyAdapter.remove(0)
                    binding.rvMine.scrollToPosition(0)
                }

                if (mFooterAdapter.itemList.size() == 0){
                    mFooterAdapter.add(HomeFooterItem())
                }
            }
        }

        // Example: with 4 works the rows are header 0, title 1, works 2 to 5 and footer 6, and 4 +
        // 2 = 6 spans both columns. With no works, the empty item at 0 + 2 = 2 spans both instead.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // header, title and the row after the works take the full width
                return if (position == 0 || position == 1 || position == (mItemAdapter.itemList.size() + 2)) 2 else 1
            }
        }


        // The ObjectRef holder lets both flow collectors reach the same header item, which
        // MineHeaderCollector changes in place.
        var mineHeaderItem: Ref.ObjectRef<MineHeaderItem> = Ref.ObjectRef()
        mineHeaderItem.element = MineHeaderItem(null, null, requireActivity())

        /**
         * Add Header Item
         */
        // 用户头像 & 背景
        mHeaderAdapter.add(mineHeaderItem.element!!)

        // title
        mHeaderTitleAdapter.add(MineHeaderTitleItem())

        /**
         * items 点击
         */
        fastAdapter.onClickListener = { v, _, item, position ->
            when (item.type) {
                // Only items of type 3 are handled, and they are cast to WorkItem. A matching
                // workType string opens the video player, and any other value, or a null work,
                // opens the image preview. Both screens get the cover string as url and coverUrl,
                // or an empty string when there is no work.
                3 -> {
                    val workItem = item as WorkItem
                    if (workItem.item?.workType == "视频换脸") {
                        val activity = requireActivity()
                        val intent = Intent(activity, VideoPlayerActivity::class.java)
                        intent.apply {
                            putExtra("url", workItem.item?.cover ?: "")
                            putExtra("coverUrl", workItem.item?.cover ?: "")
                        }
                        activity.startActivityForResult(intent, -1, null)

                    } else {
                        val activity = requireActivity()
                        val intent = Intent(activity, ImagePreviewActivity::class.java)
                        intent.apply {
                            putExtra("url", workItem.item?.cover ?: "")
                            putExtra("coverUrl", workItem.item?.cover ?: "")
                        }
                        activity.startActivityForResult(intent, -1, null)
                    }
                }

            }

            false
        }

        // Collection starts each time the view reaches STARTED and stops below it, and the job
        // ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.userFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(MineHeaderCollector(mineHeaderItem,this@MineFragment2))
        }

        // Events are collected under the same lifecycle rule, and their collector gets the same
        // header holder and fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.eventFlow.let { flow ->
                flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(
                        MineEventCollector(mineHeaderItem,
                            this@MineFragment2)
                    )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: dark status bar text and a transparent navigation bar.
        ImmersionBar.with(this@MineFragment2,false).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            init()
        }
        // Membership is requested on every resume, so it is fetched again after returning from
        // another screen.
        vm.dispatch(Mine2Action.Membership)
    }

}
