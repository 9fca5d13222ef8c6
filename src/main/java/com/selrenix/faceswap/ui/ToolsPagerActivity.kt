/*
 * Shows an EffectPagerFragment full screen, passing it the launching intent's "index" int through
 * its arguments bundle, with dark status bar icons and a transparent navigation bar.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.camera.malus.databinding.ActivityToolsPagerBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.selrenix.faceswap.ui.fragment.EffectPagerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ToolsPagerActivity : Hilt_ToolsPagerActivity() {
    private val binding: ActivityToolsPagerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityToolsPagerBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to 0 when the launching intent carries no "index" extra.
     */
    private val index: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("index", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
        }.init()

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Intent().putExtra("index", index)
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                val bundle = Bundle().apply {
                    putInt("index", index)
                }
                // The tag lets the fragment be looked up later with findFragmentByTag.
                add(
                    R.id.fragment_container_view,
                    EffectPagerFragment::class.java,
                    bundle,
                    "EffectPagerFragment"
                )
            }
        }
    }

}
