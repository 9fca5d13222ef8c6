/*
 * Runs the cartoon-face feature: the swap button asks the view model to check access, and the
 * activity reacts to the events the view model emits. When access is allowed, the activity opens
 * an image picker, and the picked image is uploaded. An UpFile event then dispatches the colorize
 * action with the returned URL, and a Color event opens the preview screen with the result. When
 * access is not allowed, the activity opens the pay screen instead. The progress HUD stays up from
 * the moment an image is picked until a Color or ShowFailed event arrives.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.camera.malus.databinding.ActivityOldColorBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.viewmodel.CartoonViewModel
import com.selrenix.faceswap.viewmodel.OldColorAction
import com.selrenix.faceswap.viewmodel.OldColorEvent
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartoonActivity : Hilt_CartoonActivity() {
    val supportedMimeTypes: List<MimeType>
        get() = Matisse.ofImage(false)

    private val vm: CartoonViewModel by viewModels()

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking
     * because the binding is only touched on the main thread.
     */
    private val binding: ActivityOldColorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOldColorBinding.inflate(layoutInflater)
    }

    private var player: ExoPlayer? = null

    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0

    /**
     * Assigned in onCreate; the picker callback and the event handlers call show and dismiss on
     * it, so they depend on onCreate having run first.
     */
    lateinit var kProgressHUD: KProgressHUD
    val fileProviderAuthority: String = "com.camera.malus.FileProvider"

    // Uploads the first picked image
    private val activityResultCallback = ActivityResultCallback<List<MediaResource>> {
        // An empty result dispatches nothing and leaves the HUD hidden; when the list has entries,
        // only the first URI is uploaded.
        if (it.isNotEmpty()) {
            kProgressHUD.show()
            vm.dispatch(OldColorAction.UpImage(it[0].uri))
        }
    }

    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity is started, which registerForActivityResult requires.
     */
    val matisseContractLauncher: ActivityResultLauncher<Matisse> =
        registerForActivityResult(MatisseContract(), activityResultCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        //透明状态栏
        ImmersionBar
            .with(this, false)
            .apply {
                statusBarDarkFont(true)
                transparentNavigationBar()//透明导航栏
            }
            .init()
        binding.btSwap.text = "开始制作"

        //加载进度
        kProgressHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.craeting))
            .setDetailsLabel(getString(R.string.loading_info_tip))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f);
        binding.root.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "漫画脸"
        binding.btSwap.setOnClickListener {
            vm.dispatch(OldColorAction.Check)
        }
        // Collection is cancelled at onStop and restarted at onStart, so view model events are
        // only handled while the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect {
                    when (it) {
                        //显示失败的提示
                        is OldColorEvent.ShowFailed -> {
                            Log.e("CartoonActivity", "onCreate: ${it.throwable.message}")
                            Toaster.showLong(it.throwable.message)
                            kProgressHUD.dismiss()
                        }
                        is OldColorEvent.Color -> {
                            kProgressHUD.dismiss()
                            val intent = Intent(this@CartoonActivity, ImagePreviewActivity::class.java)
                            intent.putExtra("url", it.dest)
                            startActivityForResult(intent, RESULT_OK)
                        }

                        is OldColorEvent.UpFile -> {
                            // The upload has finished, so colorizing is chained on the uploaded
                            // URL; the HUD is left showing across both steps.
                            vm.dispatch(OldColorAction.Color(it.url))
                        }

                        is OldColorEvent.Check -> {
                            //真正使用功能
                            if (it.use) {
                                // The HUD is not shown here; the picker callback shows it only
                                // once an image has actually been chosen.
                                matisseContractLauncher.launch(
                                    Matisse(
                                        1,
                                        supportedMimeTypes,
                                        SmartCaptureStrategy(fileProviderAuthority)
                                    )
                                )

                            } else {
                                val intent = Intent(this@CartoonActivity, PayActivity3::class.java)
                                startActivityForResult(intent, RESULT_OK)
                                kProgressHUD.dismiss()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This page name is paired with the one in onPause; the two strings must match so that the
        // begin and end calls mark the same page.
        TalkingDataSDK.onPageBegin(this, "卡通脸页面")
    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, "卡通脸页面")
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 23) {
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 23) {
        }
    }
}
