/*
 * Builds a settings screen that shows four fixed labels in a vertical list and reacts to taps on
 * them. onCreate inflates the binding, styles the status bar, makes the title bar's left button
 * close the screen, and fills an ItemAdapter with one SettingItem per label. The click listener
 * compares the tapped item's label text to choose an action. It either opens an about screen,
 * opens an HTML screen with a URL and title extra, or shows a progress dialog for one second
 * followed by a toast.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.camera.malus.databinding.ActivitySettingBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : AppCompatActivity() {
    /**
     * These strings are both the row text and the keys the click listener compares against, so
     * changing one here needs the same change in its branch below.
     */
    private val settings = arrayOf("用户协议", "隐私协议", "关于我们", "清除缓存")
    /**
     * Inflated on first access, which is the setContentView call below; NONE skips locking because
     * this code only touches the binding from the main thread.
     */
    private val viewBinding: ActivitySettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // White status bar with dark icons; fitsSystemWindows pads the content so it is not drawn
        // under the bar.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }

        })
        val itemAdapter = ItemAdapter<SettingItem>()
        val fastAdapter = FastAdapter.with(itemAdapter)
        viewBinding.rvSetting.adapter = fastAdapter
        viewBinding.rvSetting.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        itemAdapter.add(settings.map { SettingItem(it) })
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item.setting == "关于我们") {
                // A negative request code acts like startActivity, so no result comes back to this
                // activity.
                startActivityForResult(
                    Intent(
                        this@SettingActivity,
                        AboutUSActivity::class.java
                    ), -1
                )
            }
            if (item.setting == "用户协议") {
                startActivityForResult(
                    Intent(
                        this@SettingActivity,
                        HtmlActivity::class.java
                    ).also {
                        it.putExtra("url","https://static.appsite.example/policy.html")
                        it.putExtra("title","用户协议")
                    }, -1
                )
            }
            if (item.setting == "隐私协议") {
                startActivityForResult(
                    Intent(
                        this@SettingActivity,
                        HtmlActivity::class.java
                    ).also {
                        it.putExtra("url","https://static.appsite.example/privacy.html")
                        it.putExtra("title","隐私协议")
                    }, -1
                )
            }
            if (item.setting == "清除缓存") {
                val dialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("清理缓存")
                    .setDetailsLabel("缓存清理中")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                dialog.show()
                // Tied to the activity lifecycle, so if the activity is destroyed within the
                // one-second delay, the coroutine is cancelled and the dismiss and toast never
                // run.
                lifecycleScope.launch {
                    delay(1000)
                    withContext(Dispatchers.Main){
                        dialog.dismiss()
                        Toaster.showLong("清理缓存成功")
                    }
                }
            }
            false
        }
    }

}
