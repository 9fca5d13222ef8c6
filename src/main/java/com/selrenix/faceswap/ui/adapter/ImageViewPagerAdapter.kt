package com.selrenix.faceswap.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ItemImageBinding
import com.selrenix.faceswap.data.remote.resp.Banner
import com.kwad.sdk.api.KsFeedAd

/**
 * ViewPager 适配器
 */
class ImageViewPagerAdapter(
    private val pages: List<Any>,
    val activity: FragmentActivity,
) :
    RecyclerView.Adapter<ImageViewPagerAdapter.ViewPagerViewHolder>() {

    /**
     * 返回需要显示的条数
     */
    override fun getItemCount(): Int = pages.size

    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder =
        ViewPagerViewHolder(
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            activity
        )

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {

        // Exactly one banner or ad per page; position maps straight onto the list. A reused holder
        // still holds its last page's view, so that goes first.
        holder.binding.ivImage.removeAllViews()
        when (val page = pages[position]) {
            is Banner -> holder.setBanner(page)
            is KsFeedAd -> holder.setFeedAd(page)
        }
    }

    /**
     * ViewHolder 的具体实现
     */
    class ViewPagerViewHolder(val binding: ItemImageBinding, val activity: FragmentActivity) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Adds an image of the banner's cover to ivImage.
         */
        fun setBanner(banner: Banner) {
            val image = ImageView(activity).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            Glide.with(activity).load(banner.cover).into(image)
            binding.ivImage.addView(image)
        }

        /**
         * Adds the ad's feed view to ivImage each time a page is bound.
         */
        fun setFeedAd(
            feedAd: KsFeedAd
        ) {
            // Both render outcomes are only logged. The feed view below is added whether rendering
            // succeeds or fails.
            feedAd.render(object : KsFeedAd.AdRenderListener{
                override fun onAdRenderSuccess(view: View?) {

                    Log.e("信息流","onAdRenderSuccess: " )
                }

                override fun onAdRenderFailed(code: Int, msg: String?) {

                    // msg is the failure message passed back by the ad SDK; code is not logged.
                    Log.e("信息流","onAdRenderFailed: "+msg )
                }

            })

            // Built with the activity passed to the adapter, not the page's own context. The SDK may
            // hand back the view it gave another page, which must leave that page first.
            val feedView = feedAd.getFeedView(activity)
            (feedView.parent as? ViewGroup)?.removeView(feedView)
            binding.ivImage.addView(feedView)
        }
    }
}
