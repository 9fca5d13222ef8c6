/*
 * Shows a static screen that inflates its layout through view binding, styles the status bar, and
 * closes when the title bar's left button is tapped.
 */
package com.selrenix.faceswap.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.camera.malus.databinding.ActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.bar.OnTitleBarListener
import kotlin.LazyThreadSafetyMode

class AboutUSActivity : AppCompatActivity() {

    /**
     * Unsynchronized lazy is enough because the binding is only read on the main thread, in
     * onCreate.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAboutUsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            // The settings above apply only when init() runs, so it stays last.
            init()
        }

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
            }

            // Title and right-button taps do nothing.
            override fun onTitleClick(titleBar: View) {
            }

            override fun onRightClick(titleBar: View) {
            }

        })

    }


}
