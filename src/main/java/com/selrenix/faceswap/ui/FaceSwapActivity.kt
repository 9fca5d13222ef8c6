/*
 * Runs a screen that turns a chosen face picture into a swap request for a video, while playing
 * the video passed in the "url" extra. Picked and recent pictures feed a list whose position 0 is
 * an add tile and whose later positions map to imgItemAdapter indices through currentSelected. The
 * swap button sends UpImage, the view model's UpFile event then sends Swap with the "id" extra,
 * and its Swap event opens VideoPlayerActivity with the result. The player is built in onStart and
 * released in onStop, and its position, item index and play state carry over between the two.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ActivityFaceSwapBinding
import com.camera.malus.databinding.ItemFaceSwapBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.data.local.RecentPicture
import com.selrenix.faceswap.ext.checkRight
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ui.fragment.SpacesItemDecoration
import com.selrenix.faceswap.ui.widget.FaceTipDialog
import com.selrenix.faceswap.viewmodel.FaceAction
import com.selrenix.faceswap.viewmodel.FaceEvent
import com.selrenix.faceswap.viewmodel.FaceSwapViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.select.selectExtension
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaceSwapActivity : Hilt_FaceSwapActivity() {
    private val vm: FaceSwapViewModel by viewModels()
    private val imgItemAdapter = ItemAdapter<ImageItem>()
    private lateinit var fastAdapter: FastAdapter<AbstractBindingItem<ItemFaceSwapBinding>>
    /**
     * Index into imgItemAdapter, not into the combined list. The list position is this value plus
     * one, because the add tile sits at position 0.
     */
    private var currentSelected = 0
    private val binding: ActivityFaceSwapBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFaceSwapBinding.inflate(layoutInflater)
    }
    /**
     * Read once from the launching Intent. initPlayer dereferences it with !!, so the screen needs
     * this extra.
     */
    private val url: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("url")
    }
    /**
     * currentWindow, playbackPosition and playWhenReady carry player state from releasePlayer to
     * the next initPlayer, so a stop and start pair resumes where it left off.
     */
    private var currentWindow: Int = 0
    private lateinit var player: ExoPlayer
    private var playbackPosition: Long = 0
    private var playWhenReady: Boolean = true
    /**
     * Defaults to 1 when the Intent has no "id" extra, and is sent with every Swap action.
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("id", 1)
    }
    /**
     * Assigned in onCreate. Shown while an upload and swap run, and dismissed on ShowFailed or
     * Swap.
     */
    lateinit var kProgressHUD: KProgressHUD
    private fun getSupportedMimeTypes(): List<MimeType> {
        return Matisse.ofImage(false)
    }

    private val fileProviderAuthority = "com.camera.malus.FileProvider"
    /**
     * Only the first returned resource is used. An empty list, as from a cancelled pick,
     * dispatches nothing.
     */
    private val activityResultCallback = ActivityResultCallback<List<MediaResource>> {
        if (it.isNotEmpty()) {
            vm.dispatch(FaceAction.AddImage(it[0].uri))

        }
        // Runs even when nothing was picked, and redraws list position 1, the first picture tile.
        fastAdapter.notifyAdapterItemChanged(1)
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the result API requires.
     */
    private val matisseContractLauncher =
        registerForActivityResult(MatisseContract(), activityResultCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this, false).statusBarDarkFont(true).transparentNavigationBar().init()
        kProgressHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.craeting))
            .setDetailsLabel(getString(R.string.loading_info_tip))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        binding.root.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "视频换脸"
        // With at least one picture, the selected one is uploaded. With none, the button opens the
        // picker instead, so the first tap on an empty list adds a picture rather than swapping.
        binding.btSwap.setOnClickListener {
            if (imgItemAdapter.adapterItemCount > 0) {
                // Relies on currentSelected being a valid index into imgItemAdapter and on that
                // picture's url being non-null.
                vm.dispatch(FaceAction.UpImage(imgItemAdapter.getAdapterItem(currentSelected).item.url!!))
                kProgressHUD.show()
            } else {
                val types = getSupportedMimeTypes()
                matisseContractLauncher.launch(Matisse(1, types, SmartCaptureStrategy(fileProviderAuthority)))
            }
        }
        val addAdapter = ItemAdapter<AddItem>()
        // The add tile adapter comes first, so it takes position 0 and the pictures follow it in
        // order.
        fastAdapter = FastAdapter.with(listOf(addAdapter, imgItemAdapter))
        fastAdapter.selectExtension {
            isSelectable = true
            multiSelect = false
        }
        binding.rvFace.adapter = fastAdapter
        binding.rvFace.addItemDecoration(SpacesItemDecoration(16))
        addAdapter.add(AddItem())
        // Position 0 is the add button; picture items follow it.
        fastAdapter.onClickListener = { _: View?, _: IAdapter<AbstractBindingItem<ItemFaceSwapBinding>>, _: AbstractBindingItem<ItemFaceSwapBinding>, position: Int ->
            if (position == 0) {
                val types = getSupportedMimeTypes()
                matisseContractLauncher.launch(
                    Matisse(
                        1,
                        types,
                        SmartCaptureStrategy(fileProviderAuthority)
                    )
                )
                // Marks the current picture selected again and redraws it at currentSelected + 1,
                // since tapping the add tile goes through the single-select extension.
                if (imgItemAdapter.adapterItemCount > 0) {
                    imgItemAdapter.getAdapterItem(currentSelected).isSelected = true
                    fastAdapter.notifyAdapterItemChanged(currentSelected + 1)
                }

            } else {
                // For example, tapping list position 3 sets currentSelected to 2, the third
                // picture.
                currentSelected = position - 1
                fastAdapter.notifyAdapterItemChanged(position)
            }
            false
        }
        vm.dispatch(FaceAction.LoadRecentPicture)
        val eventFlow = vm.eventFlow
        // Collection is cancelled below STARTED and restarted on return, so these handlers only
        // touch the HUD, toasts and dialogs while the screen is visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect {
                    when (it) {
                        is FaceEvent.ShowFailed -> {
                            kProgressHUD.dismiss()
                            // A throwable without a message falls back to a generic error string.
                            if (it.throwable.message == null) {
                                Toaster.showLong(getString(R.string.unkown_error))

                            } else Toaster.showLong(it.throwable.message)
                        }
                        is FaceEvent.Swap -> {
                            // A negative request code means no result is delivered back, so this
                            // behaves like a plain start.
                            startActivityForResult(Intent(this@FaceSwapActivity, VideoPlayerActivity::class.java).apply {
                                putExtra("url", it.dest)
                            }, -1, null)
                            kProgressHUD.dismiss()
                        }
                        is FaceEvent.UpFile -> {
                            // This is the second step of a swap. The uploaded file's url and the
                            // id extra go back to the view model, and the HUD stays up until Swap
                            // or ShowFailed arrives.
                            vm.dispatch(FaceAction.Swap(id, it.url))

                        }
                        FaceEvent.AddImage -> {
                            // A newly added picture reaches the list only through this reload.
                            vm.dispatch(FaceAction.LoadRecentPicture)
                        }
                        is FaceEvent.LoadRecentPicture -> {
                            // Pictures whose url is null or fails checkRight are dropped before
                            // display.
                            val items =
                                it.items.filter { it.url?.checkRight(this@FaceSwapActivity) == true }
                            val decorateItems = items.map { ImageItem(it) }
                            // If the list shrank below currentSelected, no picture is marked and
                            // currentSelected keeps its old value. For example, currentSelected 2
                            // with two items marks nothing.
                            decorateItems.getOrNull(currentSelected)?.isSelected = true
                            // Clearing and then adding replaces the whole list on every reload.
                            imgItemAdapter.clear()
                            imgItemAdapter.add(decorateItems)
                        }
                        FaceEvent.FirstUse -> {
                            FaceTipDialog().apply {
                                setOnConfirm {
                                    dismiss()
                                }
                            }.show(supportFragmentManager, "1")
                        }
                    }
                }
            }
        }
        // Restores the adapter's saved state from the bundle written in onSaveInstanceState.
        fastAdapter.withSavedInstanceState(savedInstanceState)
        // The view model answers through the FirstUse event, which shows the tip dialog.
        vm.dispatch(FaceAction.FirstUse)

    }

    override fun onResume() {
        super.onResume()
        // Page timing for analytics starts here and ends in onPause under the same page name.
        TalkingDataSDK.onPageBegin(this,   "视频换脸页面")

    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, "视频换脸页面")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its state into outState before the superclass saves it.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    /**
     * Builds a new player on each call, because releasePlayer releases the previous one. The saved
     * item index and position are applied before prepare.
     */
    private fun initPlayer() {
        val newPlayer = ExoPlayer.Builder(this).build()
        binding.exoplayerviewActivityVideo.player = newPlayer
        val mediaItem = MediaItem.fromUri(url!!)
        newPlayer.setMediaItem(mediaItem)
        player = newPlayer
        player.playWhenReady = playWhenReady
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()
    }


    override fun onStart() {
        super.onStart()
        // The player is only built here on API 24 and above. Below that, onStop also skips
        // releasePlayer.
        if (Util.SDK_INT >= 24) {
            initPlayer()
        }
    }



    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        // State is read before release so that the next initPlayer can restore it.
        playbackPosition = player.currentPosition
        currentWindow = player.currentMediaItemIndex
        playWhenReady = player.playWhenReady
        player.release()
    }

    /**
     * Picture tile. When selected it shows the highlight and check views, and its image is loaded
     * from the picture url, cropped to a circle.
     */
    class ImageItem(val item: RecentPicture) :
        AbstractBindingItem<ItemFaceSwapBinding>() {
        /**
         * The two tile classes use distinct type values, so the adapter treats picture tiles and
         * the add tile as separate view types.
         */
        override val type = 2
        override fun bindView(binding: ItemFaceSwapBinding, payloads: List<Any>) {
            if (isSelected) {
                binding.viewBg.visibility = View.VISIBLE
                binding.ivChoose.visibility = View.VISIBLE
            } else {
                binding.viewBg.visibility = View.GONE
                binding.ivChoose.visibility = View.GONE
            }
            Glide.with(binding.root.context).load(item.url).circleCrop().into(binding.ivIcon)
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): ItemFaceSwapBinding {
            val viewBinding = ItemFaceSwapBinding.inflate(inflater, parent, false)
            // Each tile is a fixed square, 35dp converted to pixels on each side.
            viewBinding.root.layoutParams.width = viewBinding.root.context.dp2Px(35)
            viewBinding.root.layoutParams.height = viewBinding.root.layoutParams.width
            return viewBinding
        }
    }

    /**
     * Add tile at position 0. It always shows the add icon and draws no selection state.
     */
    class AddItem : AbstractBindingItem<ItemFaceSwapBinding>() {
        override val type = 1
        override fun bindView(binding: ItemFaceSwapBinding, payloads: List<Any>) {
            binding.ivIcon.setImageResource(R.drawable.face_add_icon)
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): ItemFaceSwapBinding {
            val viewBinding = ItemFaceSwapBinding.inflate(inflater, parent, false)
            viewBinding.root.layoutParams.width = viewBinding.root.context.dp2Px(35)
            viewBinding.root.layoutParams.height = viewBinding.root.layoutParams.width
            return viewBinding
        }
    }
}
