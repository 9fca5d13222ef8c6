/*
 * Builds a two-column home grid of effect entries on a FastAdapter that joins four item adapters:
 * a header, a header title, six menu cards and a footer. Tapping a menu card does one of three
 * things: it posts a jump signal through NotificationManager, starts an effect activity, or opens
 * a Matisse image picker. The picker result comes back through the launcher registered at
 * construction, and when clickFeature marks the time machine it starts TimeMachineActivity2 with
 * the chosen image URI. The single header item is shared state: the feed ad loader and the banner
 * events from HomeViewModel both write into it and then refresh adapter position 0. A scroll
 * listener fades the title background in as the list scrolls.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.camera.malus.databinding.FragmentHome2Binding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.selrenix.faceswap.ad.FeedConfig
import com.selrenix.faceswap.data.local.HomeMenuBean
import com.selrenix.faceswap.ext.NotificationManager
import com.selrenix.faceswap.ui.BeautyActivity
import com.selrenix.faceswap.ui.CartoonActivity
import com.selrenix.faceswap.ui.OldColorActivity
import com.selrenix.faceswap.ui.TimeMachineActivity2
import com.selrenix.faceswap.ui.widget.MarginItemDecoration
import com.selrenix.faceswap.viewmodel.HomeAction
import com.selrenix.faceswap.viewmodel.HomeEvent
import com.selrenix.faceswap.viewmodel.HomeViewModel
import com.kwad.sdk.api.KsFeedAd
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment2 : Hilt_HomeFragment2() {

    private lateinit var binding: FragmentHome2Binding
    /**
     * Positions seen by click and span callbacks are global across the four sub-adapters, counted
     * in the order they are passed to FastAdapter.with.
     */
    lateinit var fastAdapter: FastAdapter<IItem<*>>
    private lateinit var mFooterAdapter: ItemAdapter<HomeFooterItem>
    private lateinit var mItemAdapter: ItemAdapter<HomeMenuItem2>
    private lateinit var mHeaderAdapter: ItemAdapter<HomeHeaderItem>
    private lateinit var mHeaderTitleAdapter: ItemAdapter<HomeHeaderTitleItem>

    private val vm: HomeViewModel by activityViewModels()

    /**
     * Records which feature opened the image picker; activityResultCallback acts only when it
     * equals img_sgxj, so this default leaves picker results unused.
     */
    var clickFeature: Int = R.mipmap.img_zpxf

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHome2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.text = "AI特效"

        mHeaderAdapter = ItemAdapter.items()
        mItemAdapter = ItemAdapter.items()
        mFooterAdapter = ItemAdapter.items()
        mHeaderTitleAdapter = ItemAdapter.items()
        // Adapter order fixes the global positions: header 0, header title 1, the six menu cards 2
        // to 7, footer 8, which the span lookup below relies on.
        fastAdapter = FastAdapter.with(
            listOf(
                mHeaderAdapter,
                mHeaderTitleAdapter,
                mItemAdapter,
                mFooterAdapter
            )
        )
        binding.rvMenu.adapter = fastAdapter
        binding.rvMenu.addItemDecoration(MarginItemDecoration(16))
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvMenu.layoutManager = layoutManager


        // The header starts with an empty ad list; the feed loader and banner collector below
        // update this same instance later.
        val item = HomeHeaderItem(ArrayList<KsFeedAd>(), requireActivity())
        mHeaderAdapter.add(item)
        mHeaderTitleAdapter.add(HomeHeaderTitleItem())
        mFooterAdapter.add(HomeFooterItem())

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header, title and footer span both columns, while the six menu cards take one
                // column each, giving three rows of two. Adding or removing a menu card moves the
                // footer off position 8, so it would then take a single column.
                return if (position == 0 || position == 1 || position == 8) {
                    2
                } else {
                    1
                }
            }
        }


        binding.rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var scrollOffset = binding.rvMenu.computeVerticalScrollOffset()  // 垂直滑动偏移量

                // Past the threshold the title background is fully opaque
                if (scrollOffset >= 255) {
                    scrollOffset = 255
                    // Once clamped and already opaque, returning early skips repeated alpha writes
                    // on every further scroll.
                    if (binding.titleBg.alpha == 1f) {
                        return
                    }
                }
                // Maps the offset linearly onto alpha, for example an offset of 51 gives 0.2 and
                // 255 gives 1.0.
                binding.titleBg.alpha = scrollOffset /255f
            }
        })




        fastAdapter.onClickListener = { v, adapter, item, position ->
            if (item.type == 1) {
                // The cast assumes only HomeMenuItem2 reports type 1. The branch is picked by the
                // card's image resource id, so changing an icon in the list below means changing
                // it here too.
                when ((item as HomeMenuItem2).item.resId) {
                    R.mipmap.home_item_recommend -> {
                        // The jump signal is sent from a coroutine in the fragment's
                        // lifecycleScope rather than on the click call itself.
                        lifecycleScope.launch {
                            NotificationManager.sendNotification(NotificationManager.JUMP_RECOMMEND)
                        }
                    }

                    R.mipmap.home_item_style -> {
                        lifecycleScope.launch {
                            NotificationManager.sendNotification(NotificationManager.JUMP_LAP)
                        }
                    }

                    R.mipmap.home_item_beauty -> {
                        // A negative request code means the host gets no onActivityResult for this
                        // launch, so it behaves like a plain start.
                        activity?.let { host ->
                            host.startActivityForResult(
                                Intent(
                                    host,
                                    BeautyActivity::class.java,
                                ),
                                -1
                            )
                        }
                    }

                    R.mipmap.home_item_cartoon -> {
                        activity?.let { host ->
                            host.startActivityForResult(
                                Intent(
                                    host,
                                    CartoonActivity::class.java,
                                ),
                                -1
                            )
                        }
                    }

                    R.mipmap.home_item_old_color -> {
                        activity?.let { host ->
                            host.startActivityForResult(
                                Intent(
                                    host,
                                    OldColorActivity::class.java,
                                ),
                                -1
                            )
                        }
                    }

                    R.mipmap.home_item_time_machine -> {
                        val matisse = Matisse(
                            1,
                            Matisse.ofImage(false),
                            SmartCaptureStrategy("com.hb.xiangji.FileProvider")
                        )
                        // Set before launching so the picker callback knows to open the time
                        // machine screen with the chosen image.
                        clickFeature = R.mipmap.img_sgxj
                        matisseContractLauncher.launch(matisse)

                    }

                }

            }

            false
        }

        // The order here sets which card sits at positions 2 to 7; each resource id must match a
        // branch in the click listener above or the card does nothing.
        val list = listOf(
            HomeMenuItem2(
                HomeMenuBean(
                    R.mipmap.home_item_recommend,
                    "换脸秀",
                    "千种风情人生"
                )
            ),
            HomeMenuItem2(
                HomeMenuBean(
                    R.mipmap.home_item_cartoon,
                    "漫画脸",
                    "专属漫画头像"
                )
            ),
            HomeMenuItem2(
                HomeMenuBean(
                    R.mipmap.home_item_time_machine,
                    "时光相机",
                    "遇见未来的你"
                )
            ),
            HomeMenuItem2(
                HomeMenuBean(
                    R.mipmap.home_item_old_color,
                    "照片修复",
                    "黑白照片上色"
                )
            ),
            HomeMenuItem2(
                HomeMenuBean(
                    R.mipmap.home_item_style,
                    "名画滤镜",
                    "照片秒变名画"
                )
            ),
            HomeMenuItem2(
                HomeMenuBean(
                    R.mipmap.home_item_beauty,
                    "AI美颜",
                    "看到最美的自己"
                )
            )
        )
        mItemAdapter.add(list)

        // The view's lifecycleScope ends this collection with the view, so a rebuilt view does not
        // add a second one. A value of 3 opens the same single-image picker as the time machine
        // item.
        viewLifecycleOwner.lifecycleScope.launch {
            NotificationManager.notifications
                .collect { state ->
                    when (state) {
                        // Any other value emitted on this flow is ignored by this fragment.
                        3 -> {
                            val matisse = Matisse(
                                1,
                                Matisse.ofImage(false),
                                SmartCaptureStrategy("com.camera.malus.FileProvider")
                            )
                            clickFeature = R.mipmap.img_sgxj
                            matisseContractLauncher.launch(matisse)
                        }
                    }
                }
        }
        // onLoad copies the loaded feed ad into the header item and redraws position 0; while
        // feedAd is still null nothing changes.
        val feedConfig = FeedConfig().apply {
            setAdListener(object : FeedConfig.AdListener{
                override fun onLoad() {
                    if (feedAd != null) {
                        item.feedAds = feedAd!!

                        fastAdapter.notifyAdapterItemChanged(0)
                    }
                }

            })
        }
        // Requires an attached host activity, since the !! throws if activity is null.
        feedConfig.loadFeed(this@HomeFragment2.activity!!)

        // Banner data arrives later as a HomeEvent.BannerList on eventFlow, which is collected
        // below for the life of the view.
        vm.dispatch(HomeAction.LoadBanner)
        viewLifecycleOwner.lifecycleScope.launch {
            vm.eventFlow.collect { event ->
                if (event is HomeEvent.BannerList) {
                    // Other event types are ignored; redrawing position 0 lets the header show the
                    // new banners.
                    item.banners = event.banners
                    fastAdapter.notifyAdapterItemChanged(0)
                }
            }
        }


    }



    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light status-bar text and transparent navigation bar are
        // applied again after returning from the screens this fragment starts.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            transparentNavigationBar()
            init()
        }

    }


    /**
     * An empty list ends the callback at once. Otherwise only the first chosen resource is used,
     * passed as the "url" extra to TimeMachineActivity2.
     */
    private val activityResultCallback = ActivityResultCallback<List<MediaResource>> {
        if (it.isEmpty()) return@ActivityResultCallback
        if (clickFeature == R.mipmap.img_sgxj) {
            activity?.let { host ->
                host.startActivityForResult(
                    Intent(
                        host,
                        TimeMachineActivity2::class.java,
                    ).apply {
                        putExtra("url", it[0].uri.toString())
                    },
                    -1
                )
            }
        }
    }

    /**
     * Registered as a property initializer so it happens while the fragment is constructed, which
     * registerForActivityResult requires. It must stay below activityResultCallback because
     * properties initialize in order, and the callback would otherwise still be null at this
     * point.
     */
    val matisseContractLauncher: ActivityResultLauncher<Matisse> =
        registerForActivityResult(MatisseContract(), activityResultCallback)

}
