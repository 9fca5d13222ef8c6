/*
 * Lets the user pick a face picture from a row of recent pictures, or a new one from the picker,
 * and swap it onto the image passed in by intent. The activity sends actions to PhotoSwapViewModel
 * and reacts to events on its eventFlow. Picking an image dispatches AddImage, and its event
 * reloads the recent pictures. Pressing swap dispatches UpImage; the UpFile event then dispatches
 * Swap with the template id, and the Swap event opens the preview. One FastAdapter joins a single
 * AddItem at position 0 with the ImageItems, so a list position is always the picture index plus
 * one.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ActivityPhotoSwapBinding
import com.camera.malus.databinding.ItemFaceSwapBinding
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
import com.selrenix.faceswap.viewmodel.PhotoSwapViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.select.getSelectExtension
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoSwapActivity : Hilt_PhotoSwapActivity() {
    private val vm: PhotoSwapViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPhotoSwapBinding.inflate(layoutInflater) }
    /**
     * Holds the recent pictures; its indexes are one less than their list positions because the
     * AddItem adapter comes first.
     */
    private val imgItemAdapter = ItemAdapter<ImageItem>()
    private lateinit var fastAdapter: FastAdapter<AbstractBindingItem<ItemFaceSwapBinding>>
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Index into imgItemAdapter, not a list position, of the picture the swap button uploads;
     * starts at the first picture.
     */
    private var currentSelected = 0
    /**
     * Target image shown in ivContent.
     */
    private val url: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("url") }
    /**
     * Template id sent with the Swap action; it is 1 when the extra is absent.
     */
    private val id: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("id", 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            init()
        }
        // Not cancellable, so only the Swap and ShowFailed events dismiss it after it is shown on
        // upload.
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
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "图片换脸"
        // With pictures present this uploads the selected one; with an empty list it opens the
        // picker instead, acting like the add button.
        binding.btSwap.setOnClickListener {
            if (imgItemAdapter.adapterItemCount > 0) {
                // The url is asserted non-null; loaded items pass the checkRight filter, which a
                // null url can never pass.
                vm.dispatch(FaceAction.UpImage(imgItemAdapter.getAdapterItem(currentSelected).item.url!!))
                kProgressHUD.show()
            } else {
                val options = SmartCaptureStrategy(fileProviderAuthority)
                val matisseContract = Matisse(1, getSupportedMimeTypes(), options)
                matisseContractLauncher.launch(matisseContract)
            }
        }
        val addItemAdapter = ItemAdapter<AddItem>()
        // Adapter order fixes the positions: AddItem at 0, pictures at 1 to n.
        fastAdapter = FastAdapter.with(listOf(addItemAdapter, imgItemAdapter))
        // Single selection, so one picture is highlighted at a time.
        fastAdapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = false
        }
        binding.rvFace.run {
            adapter = fastAdapter
        }
        binding.rvFace.addItemDecoration(SpacesItemDecoration(16))
        addItemAdapter.add(AddItem())
        // Position 0 opens the picker; any other position p selects picture p - 1, so tapping
        // position 3 sets currentSelected to 2.
        fastAdapter.onClickListener = { v, adapter, item, position ->
            if(position == 0) {
                val options = SmartCaptureStrategy(fileProviderAuthority)
                val matisseContract = Matisse(1, getSupportedMimeTypes(), options)
                matisseContractLauncher.launch(matisseContract)
                // Marks the current picture selected again and redraws it at its list position,
                // currentSelected + 1.
                if(imgItemAdapter.adapterItemCount > 0) {
                    imgItemAdapter.getAdapterItem(currentSelected).isSelected = true
                    fastAdapter.notifyAdapterItemChanged(currentSelected + 1)
                }
            } else {
                currentSelected = position - 1
                fastAdapter.notifyAdapterItemChanged(position)
            }
            false
        }
        Glide.with(this).load(url).into(binding.ivContent)
        vm.dispatch(FaceAction.LoadRecentPicture)
        // Collection pauses below STARTED and restarts when the activity is started again, so
        // events are not handled while it is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect {
                    when (it) {
                        is FaceEvent.UpFile -> {
                            // Second step of the swap chain: the uploaded file's url is paired
                            // with the template id.
                            vm.dispatch(FaceAction.Swap(id, it.url))
                        }
                        is FaceEvent.Swap -> {
                            val intent =
                                Intent(this@PhotoSwapActivity, ImagePreviewActivity::class.java).apply {
                                    putExtra("url", it.dest)
                                }
                            // The progress dialog is dismissed only after the preview is launched
                            // with the result url.
                            startActivityForResult(intent, -1)
                            kProgressHUD.dismiss()
                        }
                        is FaceEvent.LoadRecentPicture -> {
                            // Drops pictures whose url is null or fails checkRight; five stored
                            // pictures with two failing leave three items.
                            val imgSource = it.items.filter { it.url?.checkRight(this@PhotoSwapActivity) == true }
                                .map {
                                    ImageItem(it)
                                }
                            // 列表可能为空，或比当前选中位置短
                            imgSource.getOrNull(currentSelected)?.isSelected = true
                            // Replacing the contents rather than appending keeps repeated reloads,
                            // such as those after AddImage, from duplicating entries.
                            imgItemAdapter.clear()
                            imgItemAdapter.add(imgSource)
                        }
                        is FaceEvent.AddImage -> vm.dispatch(FaceAction.LoadRecentPicture)
                        is FaceEvent.ShowFailed -> {
                            kProgressHUD.dismiss()
                            // Shows the exception message, or a generic error string when it has
                            // none.
                            if (it.throwable.message != null) {
                                Toaster.showLong(it.throwable.message)
                            } else {
                                Toaster.showLong(getString(R.string.unkown_error))
                            }
                        }
                        // Shows the tip dialog; its confirm action only closes it.
                        FaceEvent.FirstUse -> {
                            FaceTipDialog().run {
                                setOnConfirm {
                                    dismiss()
                                }
                                show(supportFragmentManager, "1")
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        // Restores the selection state that onSaveInstanceState stored, once the adapters are
        // attached.
        fastAdapter.withSavedInstanceState(savedInstanceState)
        vm.dispatch(FaceAction.FirstUse)
    }

    /**
     * Passed to SmartCaptureStrategy so camera captures can be written through a FileProvider; it
     * has to match a provider the app declares.
     */
    private val fileProviderAuthority = "com.camera.malus.FileProvider"

    /**
     * Limits the picker to image types.
     */
    private fun getSupportedMimeTypes(): List<MimeType> {
        return Matisse.ofImage(false)
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the activity result API requires. The picker allows one item, so only the first is used.
     */
    private val matisseContractLauncher =
        registerForActivityResult(MatisseContract()) { mediaItems ->
            if (mediaItems.isNotEmpty()) {
                vm.dispatch(FaceAction.AddImage(mediaItems[0].uri))
            }
            // The first picture's row, at list position 1, is redrawn whether or not anything was
            // picked.
            fastAdapter.notifyAdapterItemChanged(1)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // FastAdapter writes its selection state into the bundle before it goes to the superclass.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun onResume() {
        super.onResume()
        // Starts the analytics page timer; it pairs with onPageEnd in onPause.
        TalkingDataSDK.onPageBegin(this, "图片换脸页面")
    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, "图片换脸页面")
    }

    /**
     * 列表首位用于添加图片的AddItem
     */
    class AddItem : AbstractBindingItem<ItemFaceSwapBinding>() {
        /**
         * Distinct view type from ImageItem's 2, so the two kinds of rows are not mixed up when
         * views are reused.
         */
        override val type: Int = 1

        override fun bindView(binding: ItemFaceSwapBinding, payloads: List<Any>) {
            // Always shows the add icon; the AddItem has no selected state to draw.
            binding.ivIcon.setImageResource(R.mipmap.icon_add)
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): ItemFaceSwapBinding {
            return ItemFaceSwapBinding.inflate(inflater, parent, false).apply {
                // Square 35dp cell, slightly larger than the 32dp picture cells.
                root.layoutParams.width = root.context.dp2Px(35)
                root.layoutParams.height = root.layoutParams.width
            }
        }
    }

    /**
     * 列表中的ImageItem
     */
    class ImageItem(val item: RecentPicture) : AbstractBindingItem<ItemFaceSwapBinding>() {
        override val type: Int = 2

        override fun bindView(binding: ItemFaceSwapBinding, payloads: List<Any>) {
            // The background and check mark follow isSelected, which the select extension and the
            // load handler set.
            if (isSelected) {
                binding.viewBg.visibility = View.VISIBLE
                binding.ivChoose.visibility = View.VISIBLE
            } else {
                binding.viewBg.visibility = View.GONE
                binding.ivChoose.visibility = View.GONE
            }
            // Thumbnails are circle-cropped from the picture's url.
            Glide.with(binding.root.context).load(item.url).circleCrop()
                .into(binding.ivIcon)
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): ItemFaceSwapBinding {
            return ItemFaceSwapBinding.inflate(inflater, parent, false).apply {
                // Square 32dp cell for each picture.
                root.layoutParams.width = root.context.dp2Px(32)
                root.layoutParams.height = root.layoutParams.width
            }
        }
    }
}
