/*
 * Shows a consent dialog on first launch, then loads a splash screen ad and leaves for
 * MainActivity when that ad ends, is skipped or fails. Control runs onCreate, showPopup, loadAd,
 * the SDK's load callback, addView, then the ad's interaction callbacks. Several of these
 * callbacks call gotoMainActivity, and the shared firstLoaded flag lets only the first of them
 * navigate.
 */
package com.selrenix.faceswap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.camera.malus.databinding.ActivitySplashBinding
import com.gyf.immersionbar.ktx.hideStatusBar
import com.selrenix.faceswap.MainActivity
import com.selrenix.faceswap.ad.AdConfig
import com.selrenix.faceswap.ui.widget.AgreementDialog
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.SdkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashAdActivity : AppCompatActivity() {

    /**
     * Inflated on first access in onCreate; NONE skips locking, so first access must not race
     * across threads.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Becomes true once navigation starts; later calls from other ad callbacks see it and do
     * nothing, so MainActivity is started once.
     */
    private var firstLoaded = false

    private val TAG = "SplashAdActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hideStatusBar()
        showPopup()
    }

    /**
     * Shows the agreement dialog until the user confirms once. loadAd() initialises the ad SDK, and
     * runs only after consent: from the confirm handler, or at once on later launches.
     */
    private fun showPopup() {
        val sp = getSharedPreferences("first", Context.MODE_PRIVATE)
        // A missing key reads as true, so a fresh install shows the dialog; confirming stores
        // false.
        if (sp.getBoolean("isFirst", true)) {
            val popup = AgreementDialog()
            // Declining finishes the activity without loading the ad or opening MainActivity.
            popup.setOnCancel {
                finish()
            }
            popup.setOnConfirm {
                // commit writes synchronously, so the flag is stored before loadAd starts.
                sp.edit().putBoolean("isFirst", false).commit()
                popup.dismiss()
                loadAd()
            }
            popup.setOnPrivacyAgreement {
                // The page address and title go to HtmlActivity as the "url" and "title" extras.
                val intent = Intent(this, HtmlActivity::class.java)
                intent.putExtra("url", "https://static.app.example/xiangji/privacy.html")
                intent.putExtra("title", "隐私协议")
                startActivity(intent)
            }
            popup.setOnUserAgreement {
                val intent = Intent(this, HtmlActivity::class.java)
                intent.putExtra("url", "https://static.app.example/opencat/policy.html")
                intent.putExtra("title", "用户协议")
                startActivity(intent)
            }
            // loadAd is not called here; on this path it runs only from the confirm handler.
            popup.show(supportFragmentManager, "fu")
        }else {
            loadAd()
        }

    }


    //加载开屏广告
    fun loadAd() {
        val sdkConfig = SdkConfig.Builder()
            .appId("YOUR_KS_APP_ID") // 可通过快手联盟获取
            .appName("彩虹相机") // 可通过快手联盟获取
            .showNotification(true) // 是否显示下载进度通知
            .debug(true) // 是否开启debug模式，可以通过logcat获取调试日志
            .build()
        // Must run before the SDK's load manager is read below.
        KsAdSDK.init(this, sdkConfig)
        val scene = KsScene.Builder(AdConfig.ksSplashAd) // 此处传入从联盟平台获取的广告位ID
            .build()
        // The request is sent only when the SDK returns a load manager; getLoadManager is read
        // once for the check and again for the call.
        if (KsAdSDK.getLoadManager() != null) KsAdSDK.getLoadManager()
            .loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
                // A failed load goes straight to the main screen.
                override fun onError(code: Int, msg: String?) {
                    gotoMainActivity()
                }

                override fun onRequestResult(adNumber: Int) {}
                // The loaded ad is handed to addView, which attaches its view.
                override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
                    addView(ksSplashScreenAd)
                }
            })
    }


    private fun addView(splashScreenAd: KsSplashScreenAd?) {
        // Show error, show end and skip each route to gotoMainActivity; the other callbacks take
        // no action.
        val view = splashScreenAd?.getView(this,
            object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                override fun onAdShowStart() {
                }

                override fun onAdShowError(code: Int, extra: String?) {
                    gotoMainActivity()
                }

                override fun onAdClicked() {
                }

                override fun onDownloadTipsDialogShow() {

                }

                override fun onDownloadTipsDialogDismiss() {

                }

                override fun onDownloadTipsDialogCancel() {
                }

                override fun onAdShowEnd() {
                    gotoMainActivity()
                }

                override fun onSkippedAd() {
                    gotoMainActivity()
                }
            })
        // The ad view fills the flContent container from the splash layout.
        binding.flContent.addView(view)
    }


    private fun gotoMainActivity() {
        // Runs on the main thread whatever thread the callback came from, so the flag check and
        // set cannot interleave; lifecycleScope drops the work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!firstLoaded) {
                firstLoaded = true
                launch(Dispatchers.Main) {
                    // finish after startActivity removes the splash screen from the back stack.
                    startActivity(Intent(this@SplashAdActivity, MainActivity::class.java))
                    Log.e(TAG, "showAd: 跳转")
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }



}
