/*
 * Shows a purchase screen with a horizontal single-choice list of commodities, a vertical list of
 * comments, a pay button and an exit link. Taps become PayAction dispatches on PayViewModel. The
 * view model answers through eventFlow with PayEvent values that fill the lists, store the
 * new-user offer or carry signed orders. Alipay orders are paid on the io dispatcher and their
 * result is handled back on main, while WeChat orders are sent as a PayReq. Exiting may first show
 * a one-time trial dialog that buys the new-user commodity.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.camera.malus.databinding.ActivityPay2Binding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.ext.FlowEventBus
import com.selrenix.faceswap.ui.fragment.SpacesItemDecoration
import com.selrenix.faceswap.ui.widget.PayDialog
import com.selrenix.faceswap.ui.widget.UnScrollableLayoutManager
import com.selrenix.faceswap.viewmodel.PayAction
import com.selrenix.faceswap.viewmodel.PayEvent
import com.selrenix.faceswap.viewmodel.PayViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@AndroidEntryPoint
class PayActivity2 : Hilt_PayActivity2() {
    @Inject
    lateinit var appDispatchers: AppDispatchers

    /**
     * Thread-safety mode NONE is enough because the binding is only touched from lifecycle
     * callbacks and click listeners on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPay2Binding.inflate(layoutInflater)
    }

    internal val vm by viewModels<PayViewModel>()
    /**
     * Stays null until a PayEvent.NewUserCommodity arrives, so the trial dialog callback does
     * nothing if it fires before that event.
     */
    internal var newUserCommodity: Commodity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.init()
        setContentView(viewBinding.root)

        viewBinding.btnPay.setOnClickListener {
            vm.dispatch(PayAction.AliPay)
        }

        viewBinding.textLink.setOnClickListener {
            val intent = Intent(this, HtmlActivity::class.java).apply {
                putExtra("url", "https://static.example/xiangji/zzfwxy.html")
                putExtra("title", "增值服务协议")
            }
            // A negative request code means no result is ever delivered back, so this behaves like
            // a plain startActivity.
            startActivityForResult(intent, -1, null)
        }

        viewBinding.textExit.setOnClickListener {
            // The first exit tap while isShowTrial is true shows the trial dialog instead of
            // closing. Dismissing the dialog then finishes the activity.
            if (vm.isShowTrial) {
                val dialog = PayDialog()
                dialog.callback = {
                    newUserCommodity?.let {
                        vm.dispatch(PayAction.SelectedCommodity(it))
                        vm.dispatch(PayAction.AliPay)
                    }
                }
                dialog.onDismiss = {
                    finish()
                }
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialogTheme)
                dialog.show(supportFragmentManager, "niubi")
                // The flag is cleared right after showing, so a later exit tap skips the dialog
                // and finishes directly.
                vm.isShowTrial = false
            } else {
                finish()
            }
        }

        val itemAdapter = ItemAdapter<CommodityItem>()
        val fastAdapter = FastAdapter.with(itemAdapter)
        val selectExtension = fastAdapter.getSelectExtension()
        selectExtension.isSelectable = true
        selectExtension.multiSelect = false
        selectExtension.selectOnLongClick = false
        // This is called for every selection change, both for the item being selected and the one
        // being deselected, and each call dispatches SelectedCommodity for that item's commodity.
        selectExtension.selectionListener = object : ISelectionListener<CommodityItem> {
            override fun onSelectionChanged(item: CommodityItem, selected: Boolean) {
                // A selected item is made unselectable so tapping it again cannot clear the only
                // selection. It becomes selectable again once another item replaces it.
                item.isSelectable = !selected
                vm.dispatch(PayAction.SelectedCommodity(item.commodity))
            }
        }
        viewBinding.rvCommodity.addItemDecoration(SpacesItemDecoration(16))
        viewBinding.rvCommodity.adapter = fastAdapter
        viewBinding.rvCommodity.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The commodity list and the new-user commodity arrive later as separate events, so
        // nothing is selected until PayEvent.Commoditys is handled.
        vm.dispatch(PayAction.LoadCommodity)
        vm.dispatch(PayAction.NewUserCommodity)

        val commentItemAdapter = ItemAdapter<CommentItem>()
        val commentFastAdapter = FastAdapter.with(commentItemAdapter)
        viewBinding.rvComment.adapter = commentFastAdapter
        viewBinding.rvComment.layoutManager = UnScrollableLayoutManager(this, RecyclerView.VERTICAL, false)
        vm.dispatch(PayAction.LoadComment)

        val eventFlow = vm.eventFlow
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return, so events are only handled while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    // Handle one-time events
                    when (event) {
                        is PayEvent.AliSignPay -> {
                            // payV2 blocks while the Alipay flow runs, so it runs on io. It is
                            // launched in lifecycleScope rather than the repeat block, so a
                            // payment in progress is not cancelled when the activity stops.
                            lifecycleScope.launch(appDispatchers.io) {
                                val alipay = PayTask(this@PayActivity2)
                                val result = alipay.payV2(event.sign, true)
                                // The toasts and finish() must run on the main thread, so the
                                // result map is handled after switching back to main.
                                withContext(appDispatchers.main) {
                                    // A missing result status is ignored
                                    result["resultStatus"]?.let { status ->
                                        when (status) {
                                            "9000" -> {
                                                // Only the status "9000" counts as success. It posts
                                                // "pay_success" on FlowEventBus so other screens can
                                                // react, then closes this one. Any other status only
                                                // shows the failure toast and keeps the screen open.
                                                Toaster.showLong("支付成功")
                                                FlowEventBus.post("pay_success", "finish")
                                                finish()
                                            }
                                            else -> {
                                                Toaster.showLong("支付失败")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is PayEvent.Commoditys -> {
                            // Items are appended to whatever the adapter already holds, not
                            // swapped in.
                            val list = event.commoditys.map { CommodityItem(it) }
                            itemAdapter.add(list)
                            // Preselects the first commodity, which goes through the selection
                            // listener and dispatches SelectedCommodity for it.
                            selectExtension.select(0)
                        }

                        is PayEvent.Comments -> {
                            val list = event.comments.map { CommentItem(it) }
                            commentItemAdapter.add(list)
                        }

                        is PayEvent.ShowFailed -> {
                            Toaster.showLong("Send message failed: ${event.throwable.message}")
                        }

                        is PayEvent.WechatSignPay -> {
                            val appid = "YOUR_WECHAT_APP_ID"
                            val api: IWXAPI = WXAPIFactory.createWXAPI(this@PayActivity2, appid, false)
                            val req = PayReq()
                            // Every field except packageValue comes from the server-signed
                            // signInfo. packageValue is the fixed literal that the WeChat pay
                            // request expects.
                            req.appId = event.signInfo.appid
                            req.partnerId = event.signInfo.partnerid
                            req.prepayId = event.signInfo.prepayid
                            req.packageValue = "Sign=WXPay"
                            req.nonceStr = event.signInfo.noncestr
                            req.timeStamp = event.signInfo.timestamp
                            req.sign = event.signInfo.sign
                            api.sendReq(req)
                        }

                        is PayEvent.NewUserCommodity -> {
                            // Only stored here. It is used later, when the user accepts the trial
                            // dialog shown on exit.
                            newUserCommodity = event.commodity
                        }
                        else -> {}

                    }
                }
            }
        }
    }
}
