/*
 * Binds the pay page header. When the membership end time lies in the future, it shows the expiry
 * date and a renew label, and moves the content block below the VIP background. The pay button
 * dispatches AliPay to the view model. Three nested lists are filled on each bind: commodities,
 * the fixed feature tiles, and comments. The commodity list allows one selection, which cannot be
 * cleared, and this item listens for it and forwards each change to the view model as
 * SelectedCommodity.
 */
package com.selrenix.faceswap.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.RecyclerView
import com.camera.malus.databinding.ItemPayHeaderBinding
import com.hb.xiangji.R
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.remote.resp.Comment
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.data.remote.resp.MembershipResp
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ext.setTopMargin
import com.selrenix.faceswap.ui.widget.CommodityItemDecoration
import com.selrenix.faceswap.viewmodel.PayAction
import com.selrenix.faceswap.viewmodel.PayViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.select.getSelectExtension
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SetTextI18n")
class PayHeaderItem(
    val vm: PayViewModel,
    var membership: MembershipResp?,
    var userLocal: UserLocal?,
    var commodits: List<Commodity>?,
    var comments: List<Comment>?,
) : AbstractBindingItem<ItemPayHeaderBinding>(),
    ISelectionListener<IItem<out RecyclerView.ViewHolder>> {
    override val type = 1

    /**
     * Both adapters are created again on every bindView; reading them before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>

    /**
     * Eight fixed entries, shown in rvFeature in this order.
     */
    private val features = listOf(
        PayFeature("解锁全部风格", R.mipmap.icon_style),
        PayFeature("快速生成通道", R.mipmap.icon_fast),
        PayFeature("支持更高画质", R.mipmap.icon_hdr),
        PayFeature("无水印下载", R.mipmap.icon_watermark),
        PayFeature("无广告使用", R.mipmap.icon_ad),
        PayFeature("海量模版", R.mipmap.icon_template),
        PayFeature("所有关键词", R.mipmap.icon_word),
        PayFeature("专属客服", R.mipmap.icon_talk),
    )

    override fun bindView(binding: ItemPayHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)

        // If membership, endTime or the date() result is null, the expiry text and button label
        // are left as the binding currently holds them.
        membership?.endTime?.date()?.let {

            // Only an end time strictly after now counts as active; an end time equal to now is
            // treated as expired.
            if (it.after(Date())) {
                // The Chinese characters are not pattern letters, so SimpleDateFormat copies them
                // literally and replaces only yyyy-MM-dd with the end date.
                binding.textVipDate.text =
                    SimpleDateFormat("会员有效期至yyyy-MM-dd", Locale.getDefault()).format(it)
                binding.btPay.text = "续费会员"

                val lp = binding.linContent.layoutParams
                val topMargin = (lp as? MarginLayoutParams)?.topMargin ?: 0
                // The current constraints are cloned from root, linContent's top is attached to
                // ivVipBg's bottom, and the set is written back with applyTo.
                val cs = ConstraintSet().apply {
                    clone(binding.root)
                    connect(binding.linContent.id, TOP, binding.ivVipBg.id, BOTTOM)
                    applyTo(binding.root)
                }
                // The margin is set after applyTo, which rewrites layout params from the set, so
                // the 16 dp value is not replaced.
                binding.linContent.setTopMargin(binding.root.context.dp2Px(16))
            }
        }

        // This always dispatches AliPay, whichever commodity is chosen; the view model learns the
        // selection separately through onSelectionChanged.
        binding.btPay.setOnClickListener {
            vm.dispatch(PayAction.AliPay)
        }

        itemAdapter = ItemAdapter.items()
        fastAdapter = FastAdapter.with(itemAdapter)
        binding.rvCommodity.adapter = fastAdapter
        // Without this guard, each rebind of the same RecyclerView would stack another decoration.
        if (binding.rvCommodity.itemDecorationCount == 0) binding.rvCommodity.addItemDecoration(CommodityItemDecoration())
        // Single selection by click only; with deselection off, clicking the chosen tile again
        // keeps it selected.
        fastAdapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
            selectOnLongClick = false
            selectionListener = this@PayHeaderItem
        }

        commodits?.map {
            PayItemCommodity(it)
        }?.let {
            if (it.isNotEmpty()) {
                // The default choice is set on the item's own flag, not through the select
                // extension, so no SelectedCommodity is dispatched for it. The view model hears
                // only user clicks.
                it[0].isSelected = true
                itemAdapter.add(it)
            }
        }

        val itemAdapterFeature: ItemAdapter<PayItemFeature> = ItemAdapter.items()
        val fastAdapterFeature = FastAdapter.with(itemAdapterFeature)
        binding.rvFeature.adapter = fastAdapterFeature
        itemAdapterFeature.add(features.map {
            PayItemFeature(it)
        })

        val itemAdapterComment: ItemAdapter<PayItemComment> = ItemAdapter.items()
        val fastAdapterComment = FastAdapter.with(itemAdapterComment)
        binding.rvComment.adapter = fastAdapterComment
        // Only the final index gives isLast; for 3 comments, index 2 gives 2 + 1 == 3. A null or
        // empty list adds nothing.
        comments?.mapIndexed { index, comment ->
            PayItemComment(comment, index + 1 == comments?.size)
        }?.let {
            itemAdapterComment.add(it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemPayHeaderBinding {
        return ItemPayHeaderBinding.inflate(inflater, parent, false)
    }

    /**
     * Called by the select extension for rvCommodity. Every item there is a PayItemCommodity,
     * which lets the cast pull out its commodity for the view model.
     */
    override fun onSelectionChanged(
        item: IItem<out RecyclerView.ViewHolder>,
        selected: Boolean,
    ) {
        item.isSelected = selected
        (item as PayItemCommodity).let {
            vm.dispatch(PayAction.SelectedCommodity(it.commodity))
        }
    }
}
