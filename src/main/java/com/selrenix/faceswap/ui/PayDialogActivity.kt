/*
 * Shows a payment dialog where the user picks one commodity and either pays through Alipay or
 * watches a rewarded ad, then finishes with result 1 on success and -1 on an unrewarded ad close.
 * Clicks and selection changes go to PayViewModel as actions, and its eventFlow sends back the
 * commodity list and the payment sign. A signed payment runs the blocking SDK call off the main
 * thread, then posts a success event and closes. The rewarded flag is shared between the ad
 * callbacks: set on verification, read when the ad page closes.
 */
package com.selrenix.faceswap.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.camera.malus.databinding.ActivityPayDialogBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.ad.RewardConfig
import com.selrenix.faceswap.ext.FlowEventBus
import com.selrenix.faceswap.ui.widget.CommodityItemDecoration
import com.selrenix.faceswap.viewmodel.PayAction
import com.selrenix.faceswap.viewmodel.PayEvent
import com.selrenix.faceswap.viewmodel.PayViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PayDialogActivity : Hilt_PayDialogActivity(), ISelectionListener<IItem<out RecyclerView.ViewHolder>> {

    private val vm by viewModels<PayViewModel>()
    /**
     * Built lazily on first access with no locking, so it must only be touched from the main
     * thread, which onCreate guarantees.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPayDialogBinding.inflate(
            layoutInflater
        )
    }

    private lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>

    @Inject
    lateinit var appDispatchers: AppDispatchers


    lateinit var itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this, false).transparentStatusBar().init()
        // Preloads one ad so the first tap on btAd has something to show.
        RewardConfig.loadReward()
        RewardConfig.setAdListener(object : RewardConfig.Companion.AdListener {
            override fun onVideoStart() {
                // Loads the next ad as soon as one starts playing, so a later tap does not find an
                // empty slot.
                RewardConfig.loadReward()
            }

            override fun onRewardVerify() {
                rewarded = true
            }

            override fun onPageDismiss() {
                // Result 1 is shared with a successful payment, so the caller sees a watched ad
                // and a payment the same way.
                if (rewarded) {
                    setResult(1)
                } else {
                    setResult(-1)
                }
                finish()
            }

            override fun onVideoPlayError() {
                Toast.makeText(this@PayDialogActivity, "当前暂无广告，请稍后再试", Toast.LENGTH_SHORT)
                    .show()
            }
        })
        binding.btPay.setOnClickListener {
            vm.dispatch(PayAction.AliPay)
        }
        binding.btAd.setOnClickListener {
            RewardConfig.showReward(this)
        }
        itemAdapter = ItemAdapter.items()
        fastAdapter = FastAdapter.with(itemAdapter)
        binding.rvCommodity.adapter = fastAdapter
        binding.rvCommodity.addItemDecoration(CommodityItemDecoration())
        // Single selection with deselection turned off keeps exactly one commodity chosen once any
        // is selected.
        fastAdapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
            selectOnLongClick = false
            selectionListener = this@PayDialogActivity
        }
        vm.dispatch(PayAction.LoadCommodity)
        val eventFlow = vm.eventFlow
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are handled only
            // while the dialog is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    if (event is PayEvent.Commoditys) {
                        // Appends rather than replaces, so a repeated Commoditys event adds items
                        // after the existing ones.
                        itemAdapter.add(event.commoditys.map { PayItemCommodity(it) }.apply {
                            // Marks the first item directly on the model before it is added, so an
                            // empty list just leaves nothing selected.
                            getOrNull(0)?.isSelected = true
                        })
                    } else if (event is PayEvent.AliSignPay) {
                        // The Alipay SDK call blocks, so it runs on IO and the result is handled on main
                        lifecycleScope.launch(appDispatchers.io) {
                            val payV2 = PayTask(this@PayDialogActivity).payV2(event.sign, true)
                            withContext(appDispatchers.main) {
                                // A missing resultStatus key does nothing, and only the exact
                                // string 9000 counts as success.
                                payV2["resultStatus"]?.let {
                                    if (it != "9000") {
                                        Toaster.showLong("支付失败")
                                    } else {
                                        Toaster.showLong("支付成功")
                                        // Lets other screens collecting this key react before this
                                        // dialog closes with result 1.
                                        FlowEventBus.post("pay_success","finish")
                                        setResult(1)
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Also runs with selected false for the item losing selection in single-select mode, and
     * dispatches that commodity too.
     */
    override fun onSelectionChanged(item: IItem<out RecyclerView.ViewHolder>, selected: Boolean) {
        item.isSelected = selected
        (item as PayItemCommodity).apply {
            vm.dispatch(PayAction.SelectedCommodity(commodity))
        }
    }

    /**
     * Starts false and becomes true only after onRewardVerify.
     */
    var rewarded=false

}
