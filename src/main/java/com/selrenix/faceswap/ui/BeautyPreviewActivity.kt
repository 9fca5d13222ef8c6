/*
 * Shows an image, taken from the "url" intent extra, in a GPUImage view with a beauty filter, and
 * saves the filtered result to the photo album on request. onCreate sets everything up in order:
 * content view, status and navigation bar styling, a non-cancellable progress HUD, toolbar back
 * button and title, the preview, and then the download handler.
 */
package com.selrenix.faceswap.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.camera.malus.databinding.ActivityBeautyPreviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.ext.GPUImageBeautyFilter
import com.selrenix.faceswap.ext.Save
import com.selrenix.faceswap.viewmodel.BeautyViewModel
import dagger.hilt.android.AndroidEntryPoint
import jp.co.cyberagent.android.gpuimage.GPUImage

@AndroidEntryPoint
class BeautyPreviewActivity: Hilt_BeautyPreviewActivity() {
    private val vm by viewModels<BeautyViewModel>()

    /**
     * Unsynchronized lazy is enough because it is first read in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBeautyPreviewBinding.inflate(layoutInflater) }

    /**
     * Read once from the launching intent, null when the extra is absent.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("url") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this,false).run {
            statusBarDarkFont(true)
            transparentNavigationBar()
            init()
        }

        val hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("下载中")
            .setDetailsLabel("图片下载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        binding.root.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        binding.root.findViewById<AppCompatTextView>(R.id.text_title).text = "生成结果"
        binding.imgPreview.setImage(Uri.parse(url))
        binding.imgPreview.setFilter(GPUImageBeautyFilter())
        binding.imgPreview.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
        binding.btDownload.setOnClickListener {
            hud.show()
            // bitmapWithFilterApplied renders the beauty filter onto the loaded image, so the
            // album copy matches what the preview shows.
            Save.saveBitmapToAlbum(this,binding.imgPreview.gpuImage.bitmapWithFilterApplied)
            hud.dismiss()
            Toaster.showLong("下载成功，请到相册中查看")
        }
    }
}
