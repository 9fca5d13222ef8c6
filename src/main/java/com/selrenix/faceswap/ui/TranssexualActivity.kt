/*
 * Plays a video from the "url" extra and runs a photo-transform flow through TranssexualViewModel,
 * where each view-model event decides the next step. The swap button dispatches Check. A Check
 * event with use set opens a one-image picker, and the picker result dispatches UpImage and shows
 * the HUD. An UpFile event then dispatches Trans with the "id" extra and the uploaded url, and a
 * Trans event hides the HUD and opens ImagePreviewActivity on the result. When use is false a
 * payment screen opens instead, and ShowFailed hides the HUD and shows a toast.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.camera.malus.databinding.ActivityTimeMachineBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.viewmodel.TranssexualAction
import com.selrenix.faceswap.viewmodel.TranssexualEvent
import com.selrenix.faceswap.viewmodel.TranssexualViewModel
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class TranssexualActivity : Hilt_TranssexualActivity() {
    /**
     * Falls back to 1 when the intent has no "id" extra, and is passed unchanged into every Trans
     * dispatch.
     */
    val id by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("id", 1)
    }

    /**
     * Nullable, but initPlayer asserts it non-null, so the activity must be started with a "url"
     * extra.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("url")
    }

    val vm: TranssexualViewModel by viewModels()

    /**
     * A new instance is built on each start, so it is only usable between initPlayer and
     * releasePlayer.
     */
    private lateinit var player: ExoPlayer
    /**
     * Assigned in onCreate, before the picker callback or any event handler can use it.
     */
    lateinit var kProgressHUD: KProgressHUD

    val fileProviderAuthority = "com.camera.malus.FileProvider"

    fun getSupportedMimeTypes(): List<MimeType> {
        return Matisse.ofImage(false)
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTimeMachineBinding.inflate(layoutInflater)
    }

    val matisseContractLauncher: ActivityResultLauncher<Matisse>

    /**
     * Registered during construction because an activity result launcher must be registered before
     * the activity reaches STARTED.
     */
    init {
        matisseContractLauncher = registerForActivityResult(
            MatisseContract()
        ) {
            // An empty list means the picker was dismissed without a choice, so nothing is
            // uploaded and the HUD stays hidden. Only the first uri is used.
            if (it.isNotEmpty()) {
                vm.dispatch(TranssexualAction.UpImage(it[0].uri))
                kProgressHUD.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(true)
            transparentNavigationBar()
            init()
        }
        binding.root.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "异性的你"

        // Not cancellable, so each event that ends the flow (ShowFailed, Trans, or the payment
        // redirect) has to dismiss it.
        kProgressHUD = KProgressHUD.create(this@TranssexualActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.craeting))
            .setDetailsLabel(getString(R.string.loading_info_tip))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        binding.btSwap.setOnClickListener {
            vm.dispatch(TranssexualAction.Check)
        }

        // Collect view-model events only while the activity is at least started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect {
                    when (it) {
                        is TranssexualEvent.ShowFailed -> {
                            kProgressHUD.dismiss()
                            // Uses the exception's own message when there is one, otherwise a
                            // generic localized error.
                            if (it.throwable.message != null) {
                                Toaster.showLong(it.throwable.message)
                            } else {
                                Toaster.showLong(getString(R.string.unkown_error))
                            }

                        }
                        is TranssexualEvent.Trans -> {
                            kProgressHUD.dismiss()
                            // A negative request code means no result is delivered back, so this
                            // behaves like a plain startActivity.
                            startActivityForResult(Intent(this@TranssexualActivity, ImagePreviewActivity::class.java).apply {
                                putExtra("url", it.dest)
                            }, -1, null)
                        }
                        is TranssexualEvent.UpFile -> {
                            // Chains the upload step into the transform step, pairing the uploaded
                            // url with this screen's id.
                            vm.dispatch(TranssexualAction.Trans(id, it.url))
                        }
                        is TranssexualEvent.Check -> {
                            if (it.use) {
                                Matisse(
                                    1,
                                    getSupportedMimeTypes(),
                                    SmartCaptureStrategy(fileProviderAuthority)
                                ).also {
                                    matisseContractLauncher.launch(it)
                                }
                            } else {
                                startActivityForResult(Intent(this@TranssexualActivity, PayActivity3::class.java), -1, null)
                                kProgressHUD.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These three fields are saved by releasePlayer and applied again by initPlayer. For example,
     * stopping at 12000 ms in item 0 makes the next start seek to (0, 12000) with the same
     * play-when-ready flag.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L

    private fun initPlayer() {
        ExoPlayer.Builder(this).build().also { exoPlayer ->
            binding.exoplayerviewActivityVideo.player = exoPlayer
            val mediaItem = MediaItem.fromUri(url!!)
            exoPlayer.setMediaItem(mediaItem)
            player = exoPlayer
        }
        player.playWhenReady = playWhenReady
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()
    }

    override fun onStart() {
        super.onStart()
        // Building the player here and releasing it in onStop keeps it alive only while the
        // activity is visible.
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
        // The state is read before release, because the released player cannot be reused and the
        // next start builds a new one.
        playbackPosition = player.currentPosition
        currentWindow = player.currentMediaItemIndex
        playWhenReady = player.playWhenReady
        player.release()
    }
}
