/*
 * Plays a video from the "url" extra and runs an image flow through a view model, handled by
 * events collected while the screen is started. Tapping the swap button dispatches Check. A Check
 * event either opens a one-image picker or opens a payment screen. A picked image is dispatched as
 * UpImage, and an UpFile event dispatches Machine with the intent's id. Machine opens a preview
 * and ShowFailed shows a toast. The player is built in onStart and released in onStop, keeping
 * position, item index and play flag between the two.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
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
import com.selrenix.faceswap.viewmodel.TimeMachineAction
import com.selrenix.faceswap.viewmodel.TimeMachineEvent
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeMachineActivity : Hilt_TimeMachineActivity() {
    private val vm: TimeMachineViewModel by viewModels()
    /**
     * Defaults to 1 when the extra is absent; it is only passed to the Machine action.
     */
    private val id: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("id", 1) }
    /**
     * Assigned in onCreate, before any event or picker result can reach it.
     */
    lateinit var kProgressHUD: KProgressHUD
    /**
     * Nullable, but initPlayer unwraps it with !!, so the activity needs a "url" extra or onStart
     * throws on API 24 and above.
     */
    private val url: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("url") }
    private val binding: ActivityTimeMachineBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTimeMachineBinding.inflate(
            layoutInflater
        )
    }

    //临时存储的provider
    private val fileProviderAuthority = "com.camera.malus.FileProvider"
    /**
     * Only the first resource is used, which matches maxSelectable = 1. An empty result, as from a
     * cancelled picker, does nothing, so the progress dialog stays hidden.
     */
    private val activityResultCallback = ActivityResultCallback<List<MediaResource>> { result ->
        if (result.isNotEmpty()) {
            vm.dispatch(TimeMachineAction.UpImage(result[0].uri))
            kProgressHUD.show()
        }
    }
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val matisseContractLauncher = registerForActivityResult(
        MatisseContract(
        ), activityResultCallback
    )
    /**
     * A getter, so each picker launch asks Matisse for the image MIME list again.
     */
    private val supportedMimeTypes: List<MimeType>
        get() {
            return Matisse.ofImage(false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .init()
        kProgressHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.craeting))
            .setDetailsLabel(getString(R.string.loading_info_tip))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        binding.btSwap.setOnClickListener {
            vm.dispatch(TimeMachineAction.Check)
        }
        lifecycleScope.launch {
            // Collection is cancelled in onStop and restarted in onStart, so events are only
            // handled while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect { event ->
                    when (event) {
                        is TimeMachineEvent.ShowFailed -> {
                            kProgressHUD.dismiss()
                            // A throwable with a null message falls through to the generic error
                            // string.
                            event.throwable.message?.let {
                                Toaster.showLong(
                                    it
                                )
                            } ?: let {
                                Toaster.showLong(
                                    getString(R.string.unkown_error)
                                )
                            }
                        }
                        is TimeMachineEvent.Machine -> {
                            kProgressHUD.dismiss()
                            val intent =
                                Intent(
                                    this@TimeMachineActivity,
                                    ImagePreviewActivity::class.java
                                )
                            intent.putExtra("url", event.dest)
                            // A negative request code means no result is delivered back to this
                            // activity.
                            startActivityForResult(intent, -1)
                        }
                        is TimeMachineEvent.UpFile -> {
                            // Chains the two steps: the url reported for the uploaded image is
                            // sent on with the id from the intent.
                            vm.dispatch(TimeMachineAction.Machine(id, event.url))
                        }
                        is TimeMachineEvent.Check -> {
                            // The event's use flag decides between picking an image and going to
                            // payment.
                            if (event.use) {
                                matisseContractLauncher.launch(
                                    Matisse(
                                        maxSelectable = 1,
                                        supportedMimeTypes = supportedMimeTypes,
                                        captureStrategy = SmartCaptureStrategy(
                                            fileProviderAuthority
                                        ),
                                    )
                                )
                            } else {
                                val intent =
                                    Intent(
                                        this@TimeMachineActivity,
                                        PayActivity3::class.java
                                    )
                                startActivityForResult(intent, -1)
                                kProgressHUD.dismiss()

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Set only by initPlayer; releasePlayer reads it, so it must run after initPlayer.
     */
    private lateinit var player: ExoPlayer

    /**
     * These three fields carry playback state across stop and start, starting from the first item
     * at 0 ms with autoplay.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L

    private fun initPlayer() {
        val player = ExoPlayer.Builder(this).build().also { exoPlayer ->
            binding.exoplayerviewActivityVideo.player = exoPlayer
            exoPlayer.setMediaItem(MediaItem.fromUri(url!!))
        }
        this.player = player

        // Set playback state
        player.playWhenReady = playWhenReady
        // Restores the saved spot: if the last stop was at 12,000 ms, playback resumes there.
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()
    }


    override fun onStart() {
        super.onStart()
        // Below API 24 these hooks neither create nor release a player.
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
        // Read before release so the next initPlayer resumes from the same spot and play state.
        playbackPosition = player.currentPosition
        currentWindow = player.currentMediaItemIndex
        playWhenReady = player.playWhenReady
        player.release()
    }
}
