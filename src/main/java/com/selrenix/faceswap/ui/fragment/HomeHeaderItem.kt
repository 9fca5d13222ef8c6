package com.selrenix.faceswap.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.camera.malus.databinding.ItemHomeHeaderBinding
import com.selrenix.faceswap.data.remote.resp.Banner
import com.selrenix.faceswap.ui.adapter.ImageViewPagerAdapter
import com.kwad.sdk.api.KsFeedAd
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * Header page holding a swipeable pager of the banners and feed ads, with a dots indicator linked
 * to it.
 */
class HomeHeaderItem(
    var feedAds: List<KsFeedAd>,
    val activity: FragmentActivity
) :
    AbstractBindingItem<ItemHomeHeaderBinding>() {

    /** Banners from GET banner, shown before the feed ads. */
    var banners: List<Banner> = emptyList()

    override val type: Int
        get() = 2

    override fun bindView(binding: ItemHomeHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)

        // A new adapter is built on every bind, so changed banners or feed ads show on the next bind.
        val adapter = ImageViewPagerAdapter(banners + feedAds, activity)
        binding.pager.adapter = adapter
        // Attached after the adapter is set so the indicator can read the page count from it.
        binding.springDotsIndicator.attachTo(binding.pager)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemHomeHeaderBinding {
        return ItemHomeHeaderBinding.inflate(inflater, parent, false)
    }

}
