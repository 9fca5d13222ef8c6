/*
 * Plays the video named by the "url" intent extra with ExoPlayer and lets the user save it once
 * storage permission is granted. Tapping the swap button either starts the download at once, after
 * a pay result has set isShowAd, or first asks the view model for a Check. The view model's event
 * flow then triggers the download, opens PayDialogActivity, moves the progress HUD or reports an
 * error. The player is built and released in paired lifecycle callbacks chosen by API level, and
 * releasePlayer saves the playback state that the next initPlayer restores.
 */
package com.selrenix.faceswap.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.camera.malus.databinding.ActivityVideoPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.viewmodel.VideoPlayerAction
import com.selrenix.faceswap.viewmodel.VideoPlayerEvent
import com.selrenix.faceswap.viewmodel.VideoPlayerViewModel
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityVideoPlayerBinding.inflate(layoutInflater) }
    /**
     * Playback state copied out by releasePlayer and put back by initPlayer, so a stop and start
     * cycle resumes at the same item, position and play or pause state. The first start uses item
     * 0, position 0, playing.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * Assigned in initPlayer. releasePlayer reads it, which relies on the matching start callback
     * having run before the stop callback.
     */
    private lateinit var player: ExoPlayer
    /**
     * Every use reads this with !!, so a missing "url" extra throws as soon as the player starts
     * or a download is dispatched.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("url") }
    private val vm by viewModels<VideoPlayerViewModel>()
    lateinit var kProgressHUD: KProgressHUD
    /**
     * Set to true when the pay activity returns result code 1. After that the button skips the
     * Check round trip and downloads directly.
     */
    private var isShowAd = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Blocks screenshots and screen recording of this window.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        ) //禁止截屏
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            init()

        }
        // Determinate ring with a maximum of 100. DownloadProcess values are set against that
        // maximum.
        kProgressHUD = KProgressHUD.create(this@VideoPlayerActivity)
            .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
            .setLabel(getString(R.string.dowloading))
            .setMaxProgress(100)
        viewBinding.root.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            this@VideoPlayerActivity.finish()
        }
        viewBinding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "生成结果"
        viewBinding.btSwap.setOnClickListener {
            PermissionX.init(this@VideoPlayerActivity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        if(isShowAd){
                            kProgressHUD.show()
                            vm.dispatch(VideoPlayerAction.DownImg(url!!))
                        }else {
                            // The Check answer comes back as VideoPlayerEvent.Check on the event
                            // flow below. The HUD is shown now and dismissed there if no download
                            // follows.
                            vm.dispatch(VideoPlayerAction.Check)
                            kProgressHUD.show()
                        }
                    } else {
                        Toaster.showLong(getString(R.string.permission_error))
                    }
                }
        }
        lifecycleScope.launch {
            // Events are collected only while the activity is at least started. Collection is
            // cancelled on stop and restarted on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect {
                    when (it) {
                        is VideoPlayerEvent.DownloadComplete -> {
                            kProgressHUD.dismiss()
                            Toaster.showLong(resources.getString(R.string.download_success))
                        }
                        is VideoPlayerEvent.DownloadErr -> {
                            kProgressHUD.dismiss()
                            // Falls back to a generic error string when the throwable carries no
                            // message.
                            if (it.throwable.message != null) {
                                Toaster.showLong(it.throwable.message)
                            } else {
                                Toaster.showLong(getString(R.string.unkown_error))
                            }
                        }
                        is VideoPlayerEvent.DownloadProcess -> kProgressHUD.setProgress(it.process)
                        is VideoPlayerEvent.Check->{
                            // When use is true the download is dispatched and the HUD stays up.
                            // Otherwise the pay screen opens and the HUD is hidden, since nothing
                            // is downloading.
                            if(it.use){
                                vm.dispatch(VideoPlayerAction.DownImg(url!!))
                            }else{
                                activityResultLauncher.launch(
                                    Intent(
                                        this@VideoPlayerActivity,
                                        PayDialogActivity::class.java
                                    )
                                )
                                kProgressHUD.dismiss()
                            }

                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the result
     * API requires. Result code 1 starts the download. Any other code changes nothing.
     */
    var activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                1 -> {
                    isShowAd = true
                    kProgressHUD.show()
                    vm.dispatch(VideoPlayerAction.DownImg(url!!))
                }
            }
        }

    private fun initPlayer() {
        // This local shadows the field until the assignment below stores it for releasePlayer.
        val player = ExoPlayer.Builder(this).build()
        viewBinding.exoplayerviewActivityVideo.player = player
        val mediaItem = MediaItem.fromUri(url!!)
        player.setMediaItem(mediaItem)
        this.player = player
        player.playWhenReady = playWhenReady
        // Restores the saved item and position. On the first start this is item 0 at 0 ms.
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the activity can stay visible while paused in multi-window mode. So the
        // player lives from onStart to onStop there, and from onResume to onPause below 24.
        if (Util.SDK_INT >= 24) {
            initPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24) {
            initPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        player.run {
            // Read before release(), because these three values feed the next initPlayer.
            playbackPosition = this.currentPosition
            currentWindow = this.currentMediaItemIndex
            this@VideoPlayerActivity.playWhenReady = this.playWhenReady
            release()
        }
    }
}
