/*
 * Drives a two-step photo job: a button asks the view model whether the user may proceed, then
 * either opens a single-image picker or a payment screen. A picked image is uploaded, the returned
 * URL is sent back for processing, and the result is shown in a preview screen. A non-cancellable
 * progress HUD covers the upload and processing and is dismissed on success or failure. On API 24
 * and up, a looping sample video player is built in onStart and released in onStop, with its
 * position kept in fields so playback resumes.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.camera.malus.databinding.ActivityOldColorBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.viewmodel.OldColorAction
import com.selrenix.faceswap.viewmodel.OldColorEvent
import com.selrenix.faceswap.viewmodel.OldColorViewModel
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OldColorActivity : Hilt_OldColorActivity() {

    private val vm: OldColorViewModel by viewModels()
    /**
     * Set only by initPlayer, so it is uninitialised until onStart has run on API 24 and up.
     */
    private lateinit var player: ExoPlayer
    /**
     * These three fields outlive each player instance: releasePlayer writes them and initPlayer
     * reads them back, so a stop and start resumes where playback left off.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOldColorBinding.inflate(layoutInflater)
    }

    private lateinit var kProgressHUD: KProgressHUD

    /**
     * The HUD is shown here, not when the picker opens, so cancelling the picker leaves nothing on
     * screen.
     */
    private val activityResultCallback =
        ActivityResultCallback<List<MediaResource>> { result ->
            run {
                if (result.isNotEmpty()) {
                    kProgressHUD.show()
                    // Only the first item is used, matching maxSelectable = 1 in the picker
                    // request.
                    vm.dispatch(OldColorAction.UpImage(result.get(0).uri))
                }
            }
        }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val matisseContractLauncher = registerForActivityResult(
        MatisseContract(),
        activityResultCallback
    )

    private val supportedMimeTypes: List<MimeType>
        get() = Matisse.ofImage(false)

    val fileProviderAuthority = "com.camera.malus.FileProvider"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .transparentNavigationBar()
            .init()

        // The HUD cannot be cancelled by the user, so every path that shows it must reach a
        // dismiss call, either in the Color or ShowFailed branch.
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
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "照片修复"

        binding.btSwap.setOnClickListener {
            vm.dispatch(OldColorAction.Check)
        }


        // repeatOnLifecycle cancels the collector when the activity stops and starts a new one
        // when it starts again, so events are handled only while the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect { evt ->
                    when (evt) {
                        is OldColorEvent.UpFile -> {
                            // An upload result is fed straight back to the view model, chaining
                            // upload into processing without user input.
                            vm.dispatch(OldColorAction.Color(evt.url))
                        }
                        is OldColorEvent.ShowFailed -> {
                            Toaster.showLong(evt.throwable.message)
                            kProgressHUD.dismiss()
                        }
                        is OldColorEvent.Color -> {
                            kProgressHUD.dismiss()
                            val intent = Intent(
                                this@OldColorActivity, ImagePreviewActivity::class.java
                            )
                            intent.putExtra("url", evt.dest)
                            startActivityForResult(intent, -1)
                        }
                        is OldColorEvent.Check -> {
                            // A true flag opens the picker, and a false one sends the user to the
                            // payment screen instead.
                            if (evt.use) {
                                matisseContractLauncher.launch(
                                    Matisse(
                                        maxSelectable = 1,
                                        supportedMimeTypes = supportedMimeTypes,
                                        captureStrategy = SmartCaptureStrategy(
                                            fileProviderAuthority = fileProviderAuthority
                                        )
                                    )
                                )
                            } else {
                                val intent = Intent(
                                    this@OldColorActivity, PayActivity3::class.java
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

    override fun onResume() {
        super.onResume()
        // The same page name is used in onPause so the analytics begin and end calls form a pair.
        TalkingDataSDK.onPageBegin(this, "照片上色页面")
    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, "照片上色页面")
    }


    private fun initPlayer() {
        binding.img.setImageResource(R.mipmap.laozhaopian)
        player = ExoPlayer.Builder(this).build()
        binding.exoplayerviewActivityVideo.setPlayer(player)

        val mediaItem =
            MediaItem.fromUri("https://videos.example/old_color.mp4")
        player.setMediaItem(mediaItem)
        player.playWhenReady = playWhenReady
        // On the first start both saved values are zero, so playback begins at the start of the
        // first item.
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()

    }

    public override fun onStart() {
        super.onStart()
        // Creating the player in onStart and releasing it in onStop on API 24 and up ties the
        // player's lifetime to visibility.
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
        // State is read before release because the player cannot be queried afterwards, and
        // initPlayer builds a new one from these values.
        playbackPosition = player.currentPosition
        currentWindow = player.currentMediaItemIndex
        playWhenReady = player.playWhenReady
        player.release()
    }
}
