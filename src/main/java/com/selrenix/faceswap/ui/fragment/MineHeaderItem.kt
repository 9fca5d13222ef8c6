/*
 * Binds the profile header: a round app-icon avatar with a white border, name and id lines built
 * from the local user id, and a membership line. When the membership has an end time that parses
 * to a future date, the header shows that expiry date, relabels the button as a renewal prompt and
 * reveals the VIP icon. The button opens the payment screen through the held activity.
 */
package com.selrenix.faceswap.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.camera.malus.databinding.ItemMineHeaderBinding
import com.hb.xiangji.R
import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.remote.resp.MembershipResp
import com.selrenix.faceswap.ext.CircleWithBorderTransformation
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ui.PayActivity3
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MineHeaderItem(
    var membership: MembershipResp?,
    var userLocal: UserLocal?,
    var activity: Activity?
) :
    AbstractBindingItem<ItemMineHeaderBinding>() {


    override val type: Int
        get() = 1

    override fun bindView(binding: ItemMineHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)


        var options = RequestOptions()

        // The border is 2dp converted to pixels, in opaque white.
        options = options.transform(CircleWithBorderTransformation( FaceswapApplication.getInstance().dp2Px(2), Color.parseColor("#FFFFFF")))

        Glide.with(binding.root.context).load(R.mipmap.ic_launcher).apply(options)
            .into(binding.ivAvatar)


        // With a null userLocal the safe call yields null, and string concatenation appends the
        // text "null" after the prefix.
        binding.textName.text = "用户" + userLocal?.userId

        binding.textId.text = "id:" + userLocal?.userId

        // Every check below must pass for the expiry branch; a null membership, null end time,
        // unparsable date or past date leaves textDesc, btVip and ivIconVip untouched by this
        // bind.
        if (membership != null) {
            val endTime = membership!!.endTime
            if (endTime != null) {

                val date = endTime.date()
                if (date != null) {
                    // The comparison uses the time of binding, so an expiry that passes while the
                    // row is on screen shows only on the next bind.
                    if (date.after(Date())) {
                        // The Chinese characters in the pattern are not pattern letters, so they
                        // are output as literal text right after the date.
                        val format = SimpleDateFormat("yyyy-MM-dd到期", Locale.getDefault()).format(date)
                        binding.textDesc.text = format
                        binding.btVip.text = "立即续费"

                        binding.ivIconVip.visibility = View.VISIBLE
                    }
                }


            }

        }

        // Nothing happens when activity is null; the negative request code means no result comes
        // back.
        binding.btVip.setOnClickListener {
           activity?.apply {
               startActivityForResult(Intent(this, PayActivity3::class.java), -1, null)
           }
        }

    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemMineHeaderBinding {
        return ItemMineHeaderBinding.inflate(inflater, parent, false)
    }

}
