/*
 * Shows a chosen photo above a horizontal strip of time-effect styles, and turns the selected
 * style into a processed image through the view model. Each step waits for the one before it.
 * Dispatching Compress at start returns a compressed Uri, which triggers LoadTime. Its Times event
 * fills the strip and selects the first entry, and picking any other style dispatches Time, whose
 * result is cached in resultUrls. Downloading first dispatches Check, whose event either starts
 * DownImg or opens PayActivity3. vm.selectId is the shared key that ties the selection, the cached
 * results and the downloads together.
 */
package com.selrenix.faceswap.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ActivityTimeMachine2Binding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.data.remote.resp.TimeMachine
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ui.adapter.CenterLayoutManager
import com.selrenix.faceswap.ui.fragment.SpacesItemDecoration
import com.selrenix.faceswap.viewmodel.TimeAction
import com.selrenix.faceswap.viewmodel.TimeEvent
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel2
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TimeMachineActivity2 : Hilt_TimeMachineActivity2() {
    /**
     * Holds selectId, which is read back when a Time result or a Check event arrives, so it must
     * always match the entry currently selected in the strip.
     */
    private val vm: TimeMachineViewModel2 by viewModels()
    /**
     * Blocking spinner shown while a result is being created; it is dismissed on a Time result, on
     * ShowFailed, or when Check sends the user to payment.
     */
    lateinit var kProgressHUD: KProgressHUD
    /**
     * Determinate ring whose 0..100 progress comes from DownloadProcess events; DownloadComplete
     * or DownloadErr closes it.
     */
    lateinit var downloadHUD: KProgressHUD
    /**
     * Source photo URI string from the intent extra "url"; it is force-unwrapped when Compress is
     * dispatched, so the extra must be supplied.
     */
    private val url: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("url")
    }
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTimeMachine2Binding.inflate(layoutInflater)
    }
    /**
     * Maps a style id to its processed result URL; a hit means the style is shown from cache
     * instead of being requested again.
     */
    val resultUrls = mutableMapOf<Int, String>()
    /**
     * Set only by the Compress event and sent with every Time request.
     */
    var compressedUrl: Uri? = null
   var isLoad = false
    /**
     * Result currently on screen, or null while the original entry is selected; releasing the
     * compare button shows this value.
     */
    var processedUrl: String? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(binding.root)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .transparentNavigationBar()
            .init();
        binding.root.findViewById<View>(R.id.iv_back)
            .setOnClickListener {
                this.finish()
            }
       binding.root.findViewById<AppCompatTextView>(R.id.text_title)
              .setText("时光相机")
        Glide.with(this).load(Uri.parse(url)).into(binding.ivContent)
        binding.ivDownload.setOnClickListener {
            // Only a style that already has a result can be downloaded; the original entry (-1) is
            // never requested, so the button does nothing while it is selected.
            if(resultUrls[vm.selectId] != null){
                vm.dispatch(TimeAction.Check)
            }
        }
        // Press and hold to compare: ACTION_DOWN shows the source photo and ACTION_UP restores the
        // result. Other actions return false, so they are not consumed.
        binding.ivOri.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    Glide.with(this).load(Uri.parse(url)).into(binding.ivContent)
                }
                MotionEvent.ACTION_UP -> {
                    Timber.d("fucker url $processedUrl")
                   if(processedUrl ==null)
                    Glide.with(this).load(Uri.parse(url)).into(binding.ivContent)
                   else Glide.with(this).load(processedUrl).into(binding.ivContent)
                }
                else -> return@setOnTouchListener false
            }
            true
        }
        val adapter = ItemAdapter<TimeItem>()
        val fastAdapter = FastAdapter.with(adapter)
        // Single selection on a plain click; every change in selection goes through the listener
        // below.
        val selectExtension = fastAdapter.getSelectExtension()
        selectExtension.isSelectable = true
        selectExtension.multiSelect = false
        selectExtension.selectOnLongClick = false
        selectExtension.selectionListener = object : ISelectionListener<TimeItem> {
            override fun onSelectionChanged(item: TimeItem, selected: Boolean) {
                // Stored for both selecting and deselecting calls, before the early return.
                item.isSelected = selected
                // Deselecting the previous item also calls this listener, and returning here keeps
                // that call from loading anything.
                if (!selected) return
                // Set before Time is dispatched, so the result that comes back is stored under
                // this id.
                vm.selectId = item.item.id
                val url = resultUrls[item.item.id]
                if (url != null) {
                    processedUrl = url
                    Glide.with(this@TimeMachineActivity2).load(url).into(binding.ivContent)
                }
                if (resultUrls[item.item.id] == null && item.item.id != -1) {
                    // The list only has items after Times, which follows Compress, so
                    // compressedUrl is set by now. Results are cached in resultUrls, so each id is
                    // requested once. The original entry (-1) is never sent.
                    vm.dispatch(TimeAction.Time(compressedUrl!!))
                    kProgressHUD.show()
                }
                // Choosing the original clears processedUrl, so the compare button also falls back
                // to the source photo.
                if (item.item.id == -1) {
                    processedUrl = null
                    Glide.with(this@TimeMachineActivity2).load(Uri.parse(this@TimeMachineActivity2.url)).into(binding.ivContent)
                }
            }
        }
        // 4 dp of spacing between items, converted to pixels for the decoration.
        binding.rvTime.addItemDecoration(SpacesItemDecoration(dp2Px(4)))
        binding.rvTime.adapter = fastAdapter
        binding.rvTime.layoutManager =
            CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)


        kProgressHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.craeting))
            .setDetailsLabel(getString(R.string.loading_info_tip))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        downloadHUD = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
            .setLabel(getString(R.string.dowloading))
            .setMaxProgress(100)

        // Starts the chain; nothing else is dispatched until the Compress event comes back.
        vm.dispatch(TimeAction.Compress(url!!))
        val eventFlow = vm.eventFlow
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED, and collection
            // resumes when it returns to the foreground.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect {
                    when (it) {
                        is TimeEvent.Compress -> {
                            compressedUrl = it.url
                            // Loading the styles only after compressedUrl is stored means no style
                            // can be selected before there is a Uri to send.
                            vm.dispatch(TimeAction.LoadTime)
                        }
                        is TimeEvent.ShowFailed -> {
                            kProgressHUD.dismiss()
                            // Shows the throwable's message, or a generic error text when it has
                            // none.
                            if (it.throwable.message != null) Toaster.showLong(it.throwable.message)
                            else Toaster.showLong(getString(R.string.unkown_error))
                        }
                        is TimeEvent.Times -> {
                            val items = it.times.map {
                                TimeItem(it, this@TimeMachineActivity2)
                            }
                            // The first entry (id -1) shows the original photo
                            adapter.add(
                                TimeItem(
                                    TimeMachine("", -1,
                                            "原图","", url!!),
                                            this@TimeMachineActivity2
                                        ))
                            adapter.add(items)
                            // Selecting index 0 runs the listener for id -1: selectId becomes -1,
                            // the source photo is shown and nothing is requested.
                            selectExtension.select(0)
                            // isLoad turns true 100 ms after the strip is filled.
                            binding.rvTime.postDelayed({
                                isLoad = true
                            }, 100)

                        }
                        is TimeEvent.Time -> {
                            Glide.with(this@TimeMachineActivity2).load(it.result).centerInside()
                                .into(binding.ivContent)
                            // Cached under the selectId current when the event arrives. A later
                            // selection of the same style then loads from resultUrls instead of
                            // dispatching Time again.
                            resultUrls.put(vm.selectId, it.result)
                            processedUrl = it.result
                            kProgressHUD.dismiss()
                        }
                        is TimeEvent.DownloadComplete -> {
                            downloadHUD.dismiss()
                            Toaster.showLong(getString(R.string.download_success))
                        }
                        is TimeEvent.DownloadProcess -> {
                            // Progress is on the 0..100 scale set with setMaxProgress.
                            downloadHUD.setProgress(it.process)
                        }
                        is TimeEvent.DownloadErr -> {
                            downloadHUD.dismiss()
                            if(it.throwable.message != null)Toaster.showLong(it.throwable.message)
                            else Toaster.showLong(getString(R.string.unkown_error))
                        }
                        is TimeEvent.Check -> {
                            // When use is true, the result for the current selection is read
                            // again, and nothing happens if that style has no cached result.
                            if (it.use) {
                                val url = resultUrls[vm.selectId]
                                if (url != null) {
                                    downloadHUD.show()
                                    vm.dispatch(TimeAction.DownImg(url))
                                }
                            } else {
                                startActivity(
                                    Intent(this@TimeMachineActivity2, PayActivity3::class.java)
                                )
                                // Also closes the creation spinner before payment opens.
                                kProgressHUD.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page timing starts here and is ended in onPause with the same page name, so each visible
        // period is counted once.
        TalkingDataSDK.onPageBegin(this, "时光相机页面")
    }

    override fun onPause() {
        super.onPause()
        // Matches the onPageBegin call in onResume.
        TalkingDataSDK.onPageEnd(this, "时光相机页面")
    }

}
