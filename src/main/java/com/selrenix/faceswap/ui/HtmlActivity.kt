/*
 * Shows a web page under a title bar. The page address and the title come from the launching
 * intent's "url" and "title" extras. Tapping the left button closes the screen.
 */
package com.selrenix.faceswap.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.camera.malus.databinding.ActivityHtmlBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.bar.OnTitleBarListener
import kotlin.LazyThreadSafetyMode

class HtmlActivity : AppCompatActivity() {

  /**
   * These lazy values are read only in onCreate on the main thread, so they need no locking.
   */
  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityHtmlBinding.inflate(layoutInflater) }
  private val url by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("url") }
  private val pageTitle by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("title") }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)
    // The dark font keeps the status bar icons visible on the white bar.
    ImmersionBar.with(this, false)
      .statusBarColor(R.color.white)
      .statusBarDarkFont(true)
      .fitsSystemWindows(true)
      .init()
    viewBinding.titleBar.setTitle(pageTitle)
    viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
      override fun onLeftClick(titleBar: View?) {
        finish()
      }

      override fun onTitleClick(titleBar: View?) {
      }

      override fun onRightClick(titleBar: View?) {
      }

    })
    // This throws if the "url" extra is missing, so callers must supply it.
    viewBinding.webview.loadUrl(url!!)
  }
}
