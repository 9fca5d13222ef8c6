/*
 * Runs one image-styling flow with a view model: the swap button dispatches a check, and a
 * positive result opens a one-image picker. The picked image is uploaded, and the upload's URL is
 * sent back with the intent's id as a style request. The styled result's destination then opens in
 * a preview screen. A single flow collector on the main thread handles each view-model event, and
 * the progress indicator is shown on upload and dismissed on failure, result or payment redirect.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ActivityLapStyleBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.viewmodel.LapStyleAction
import com.selrenix.faceswap.viewmodel.LapStyleEvent
import com.selrenix.faceswap.viewmodel.LapStyleViewModel
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LapStyleActivity : Hilt_LapStyleActivity() {
    /**
     * Falls back to 1 when the launching intent carries no "id" extra; it is read only on the main
     * thread, so unsynchronized lazy suffices.
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("id", 1)
    }
    /**
     * May be null when no "url" extra was passed, and is handed to Glide for the preview as is.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("url")
    }
    /**
     * Assigned in onCreate; the picker callback and event collector both use it, and they only run
     * after that point.
     */
    lateinit var kProgressHUD: KProgressHUD
    val vm by viewModels<LapStyleViewModel>()
    /**
     * Passed to the capture strategy for photos taken in the picker, so it has to match a provider
     * authority the app declares.
     */
    val fileProviderAuthority: String = "com.camera.malus.FileProvider"

    // Uploads the first picked image and shows the progress indicator
    private val activityResultCallback = ActivityResultCallback<List<MediaResource>> {
        if (it.isNotEmpty()) {
            vm.dispatch(LapStyleAction.UpImage(it[0].uri))
            kProgressHUD.show()
        }
    }

    /**
     * Registered during field initialization because result launchers must be registered before
     * the activity reaches STARTED.
     */
    private val matisseContractLauncher =
        registerForActivityResult(MatisseContract(), activityResultCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLapStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.transparentNavigationBar()
        // init applies the dark status-bar font and transparent navigation bar set just above.
        bar.init()
        binding.root.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "名画滤镜"
        Glide.with(this).load(url).fitCenter()
            .into(binding.ivPreview)

        kProgressHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.craeting))
            .setDetailsLabel(getString(R.string.loading_info_tip))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        binding.btSwap.setOnClickListener { vm.dispatch(LapStyleAction.Check) }
        val eventFlow = vm.eventFlow
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    when (event) {
                        is LapStyleEvent.ShowFailed -> {
                            kProgressHUD.dismiss()
                            // A throwable without a message falls back to the generic error
                            // string.
                            if (event.throwable.message == null) {
                                Toaster.showLong(getString(R.string.unkown_error))
                            } else Toaster.showLong(event.throwable.message)
                        }
                        is LapStyleEvent.Style -> {
                            kProgressHUD.dismiss()
                            // A negative request code makes this behave like startActivity, so no
                            // result comes back here.
                            startActivityForResult(Intent(this@LapStyleActivity, ImagePreviewActivity::class.java).apply {
                                putExtra("url", event.dest)
                            }, -1, null)
                        }
                        is LapStyleEvent.UpFile -> {
                            // Chains the upload into the styling request, pairing the intent's id
                            // with the uploaded file's URL.
                            vm.dispatch(LapStyleAction.Style(id, event.url))
                        }
                        is LapStyleEvent.Check -> {
                            if (event.use){
                                val list: List<MimeType> = getSupportedMimeTypes()
                                val strategy = SmartCaptureStrategy(fileProviderAuthority)
                                // Allows at most one selection, which matches the callback reading
                                // only the first item.
                                val config = Matisse(1, list, strategy)
                                matisseContractLauncher.launch(config)
                            }else{
                                // When the check fails, the payment screen opens instead of the
                                // picker.
                                startActivityForResult(Intent(this@LapStyleActivity, PayActivity3::class.java), -1, null)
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
        // Paired with onPageEnd in onPause, and both use the same page name.
        TalkingDataSDK.onPageBegin(this, "名画滤镜页面")
    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, "名画滤镜页面")
    }

    fun getSupportedMimeTypes(): List<MimeType> = Matisse.ofImage(false)
}
