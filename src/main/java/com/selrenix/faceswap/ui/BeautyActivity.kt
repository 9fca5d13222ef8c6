/*
 * Shows a demo video and starts an image-beautify flow driven by view model events. The button
 * sends a Check action, and the Check event either opens a one-image picker or a pay screen. The
 * picked image goes to BeautyPreviewActivity. UpFile and Color events chain a further action and
 * then open ImagePreviewActivity with the result URL. The player is rebuilt in onStart and
 * released in onStop, and three fields carry its position between the two.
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
import com.selrenix.faceswap.viewmodel.CartoonViewModel
import com.selrenix.faceswap.viewmodel.OldColorAction
import com.selrenix.faceswap.viewmodel.OldColorEvent
import dagger.hilt.android.AndroidEntryPoint
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MimeType
import github.leavesczy.matisse.SmartCaptureStrategy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BeautyActivity : Hilt_BeautyActivity() {

    internal val vm: CartoonViewModel by viewModels()

    /**
     * NONE skips synchronization, which holds only while binding is touched from the main thread,
     * as every use here is.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOldColorBinding.inflate(layoutInflater) }
    /**
     * Saved by releasePlayer and restored by initPlayer, so returning to the screen resumes the
     * video where it stopped rather than at 0.
     */
    private var playbackPosition: Long=0

    private lateinit var player: ExoPlayer
    private var currentWindow=0
    private var playWhenReady=true

    /**
     * Handed to the capture strategy so camera shots from the picker get URIs under this provider
     * authority.
     */
    internal val fileProviderAuthority: String = "com.camera.malus.FileProvider"
    internal lateinit var kProgressHUD: KProgressHUD

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true).transparentNavigationBar().init()

        binding.btSwap.setText("开始制作")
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
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text="AI美颜"

        binding.btSwap.setOnClickListener {
            vm.dispatch(OldColorAction.Check)
        }

        // Collect view model events while the activity is at least started
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so events are not handled
            // while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect { event ->
                    when (event) {
                        is OldColorEvent.ShowFailed -> {
                            Toaster.showLong(event.throwable.message)
                            kProgressHUD.dismiss()
                        }

                        is OldColorEvent.UpFile -> {
                            // An UpFile event immediately feeds its URL back as a Color action;
                            // the Color event that follows closes the progress HUD.
                            vm.dispatch(OldColorAction.Color(event.url))

                        }

                        is OldColorEvent.Color -> {
                            kProgressHUD.dismiss()
                            val data = Intent(this@BeautyActivity, ImagePreviewActivity::class.java)
                            data.putExtra("url", event.dest)
                            // A negative request code means no result is delivered back, so this
                            // works like a plain startActivity.
                            startActivityForResult(data, -1, null)
                        }

                        is OldColorEvent.Check -> {
                            // The view model decides through event.use whether the picker opens or
                            // the user is sent to PayActivity3 instead.
                            if (event.use) {
                                val matisse = Matisse(
                                    maxSelectable = 1,
                                    supportedMimeTypes = supportedMimeTypes,
                                    captureStrategy = SmartCaptureStrategy(fileProviderAuthority = fileProviderAuthority)
                                )
                                matisseContractLauncher.launch(matisse)

                            } else {
                                val intent = Intent(this@BeautyActivity, PayActivity3::class.java)
                                startActivityForResult(intent, -1, null)
                                kProgressHUD.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initPlayer(){
        binding.img.setImageResource(R.mipmap.meiyan)
        // The local player shadows the field until it is stored below, and each onStart builds a
        // fresh instance.
        val player = ExoPlayer.Builder(this)
            .build()

        binding.exoplayerviewActivityVideo.setPlayer(player)

        val mediaItem =
            MediaItem.fromUri("https://videos.example/beauty_ai.mp4")

        player.setMediaItem(mediaItem)
        this.player = player

        this.player.playWhenReady = this.playWhenReady
        // On first start this is window 0, position 0 with playWhenReady true, so the video plays
        // from the beginning.
        this.player.seekTo(this.currentWindow, this.playbackPosition)
        this.player.prepare()
    }

    public override fun onStart() {
        super.onStart()
        // initPlayer and releasePlayer share the same SDK test, so a player is released only on
        // versions where one was built.
        if (Util.SDK_INT >= 24) {
            initPlayer()
        }
    }


    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }
    private fun releasePlayer() {
        // These reads must come before release(), because a released player's state is no longer
        // meaningful.
        this.playbackPosition = this.player.currentPosition
        this.currentWindow = this.player.currentMediaItemIndex
        this.playWhenReady = this.player.playWhenReady
        this.player.release()
    }

    /**
     * A getter, so a new MIME list is built each time a picker is launched.
     */
    internal val supportedMimeTypes: List<MimeType>
        get() = Matisse.ofImage(onlyShowGif = false)

    /**
     * Declared before the launcher, since property initializers run in order and the launcher
     * needs this callback to be set.
     */
    private val activityResultCallback = ActivityResultCallback<List<MediaResource>> { result ->
        if (result.isNotEmpty()) {
            val data = Intent(this@BeautyActivity, BeautyPreviewActivity::class.java)
            data.putExtra("url", result[0].uri.toString())
            startActivityForResult(data, -1, null)
        }
    }

    /**
     * Registered during construction, which meets the rule that result launchers are registered
     * before the activity reaches STARTED.
     */
    internal val matisseContractLauncher =
        registerForActivityResult(MatisseContract(), activityResultCallback)

}
