/*
 * Displays an image from the "url" intent extra and lets the user save it, with a check or a pay
 * screen before the download. A tap on the download button first asks for storage permission, then
 * either dispatches DownImg directly or dispatches Check to the view model. The view model answers
 * through eventFlow, which is collected only while the activity is at least STARTED, and those
 * events drive the progress HUD and the toasts. A result code of 1 from PayDialogActivity sets
 * isShowAd, so later taps download without another check.
 */
package com.selrenix.faceswap.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ActivityImagePreviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.viewmodel.ImagePreviewAction
import com.selrenix.faceswap.viewmodel.ImagePreviewEvent
import com.selrenix.faceswap.viewmodel.ImagePreviewViewModel
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImagePreviewActivity : Hilt_ImagePreviewActivity() {
    /**
     * Only the pay screen's result callback sets this to true, and nothing resets it while the
     * activity lives.
     */
    private var isShowAd = false
    /**
     * Every DownImg dispatch asserts this with !!, so the activity must be started with a "url"
     * extra.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("url") }
    private val vm by viewModels<ImagePreviewViewModel>()
    /**
     * Assigned in onCreate; the result callback and the event collector use it only after that.
     */
    lateinit var kProgressHUD : KProgressHUD

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == 1) {
            isShowAd = true
            kProgressHUD.show()
            vm.dispatch(ImagePreviewAction.DownImg(url!!))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of the preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        val binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .transparentNavigationBar()
            .init()
        // The HUD is only configured here, not shown; with a max of 100, a DownloadProcess value
        // of 50 fills half the ring.
        kProgressHUD = KProgressHUD.create(this).setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
            .setLabel(getString(R.string.dowloading))
            .setMaxProgress(100)
        Glide.with(this).load(url).fitCenter().into(binding.imgPreview)
        binding.root.findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "生成内容"
        binding.btDownload.setOnClickListener {
            PermissionX.init(this).permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        if (isShowAd) {
                            kProgressHUD.show()
                            vm.dispatch(ImagePreviewAction.DownImg(url!!))
                        } else {
                            vm.dispatch(ImagePreviewAction.Check)
                        }
                    } else {
                        Toaster.showLong(getString(R.string.permission_error))
                    }
                }
        }
        val eventFlow = vm.eventFlow
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // becomes visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect {
                    when (it) {
                        is ImagePreviewEvent.DownloadComplete -> {
                            kProgressHUD.dismiss()
                            Toaster.showLong(getString(R.string.download_success))
                        }

                        is ImagePreviewEvent.DownloadErr -> {
                            kProgressHUD.dismiss()
                            // Shows the error's own message when it has one and falls back to a
                            // generic string otherwise.
                            if (it.throwable.message != null) {
                                Toaster.showLong(it.throwable.message)
                            } else {
                                Toaster.showLong(getString(R.string.unkown_error))
                            }
                        }

                        is ImagePreviewEvent.DownloadProcess -> {
                            kProgressHUD.setProgress(it.process)
                        }

                        is ImagePreviewEvent.Check -> {
                            // When the check passes, download now; otherwise open the pay screen,
                            // whose result is handled by activityResultLauncher.
                            if (it.use) {
                                kProgressHUD.show()
                                vm.dispatch(ImagePreviewAction.DownImg(url!!))
                            } else {
                                activityResultLauncher.launch(
                                    Intent(
                                        this@ImagePreviewActivity, PayDialogActivity::class.java
                                    )
                                )

                                // Keeps the HUD hidden while the pay screen is on top.
                                kProgressHUD.dismiss()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

    }

}
