/*
 * Shows a membership purchase screen with one header item in a RecyclerView and pays through
 * Alipay. onCreate wires the click listeners and a scroll listener that fades the title
 * background. It then collects PayViewModel's eventFlow and finally dispatches four load actions.
 * Data events change the single header item and refresh position 0. Pay events run the Alipay task
 * on the io dispatcher and switch to main to show a toast and, on success, finish the activity.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.camera.malus.databinding.ActivityPay3Binding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.ext.FlowEventBus
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ui.widget.PayDialog
import com.selrenix.faceswap.viewmodel.PayAction
import com.selrenix.faceswap.viewmodel.PayEvent
import com.selrenix.faceswap.viewmodel.PayViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.tendcloud.tenddata.TalkingDataSDK
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PayActivity3 : Hilt_PayActivity3() {
    /**
     * Stays null until a NewUserCommodity event arrives; until then the trial dialog's callback
     * dispatches nothing.
     */
    var newUserCommodity: Commodity? = null

    val vm: PayViewModel by viewModels()
    /**
     * NONE skips lazy synchronization, which holds only while the binding is touched from the main
     * thread alone.
     */
    private val binding: ActivityPay3Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPay3Binding.inflate(layoutInflater)
    }
    lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var mHeaderAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    @Inject
    lateinit var appDispatchers: AppDispatchers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .init()
        setContentView(binding.root)

        binding.textLink.setOnClickListener {
            val intent = Intent(this@PayActivity3, HtmlActivity::class.java).apply {
                putExtra("url", "https://static.agreement.example/service/zzfwxy.html")
                putExtra("title", "增值服务协议")
            }
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener {
            // While the view model flags a trial offer, back shows the dialog instead of leaving;
            // dismissing the dialog finishes the activity either way.
            if (vm.isShowTrial) {
                PayDialog().apply {
                    setCallback {
                        newUserCommodity?.let {
                            vm.dispatch(PayAction.SelectedCommodity(it))
                            vm.dispatch(PayAction.AliPay)
                        }
                    }
                    setOnDismiss {
                        this@PayActivity3.finish()
                    }
                    setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        R.style.TransparentDialogTheme
                    )
                }.show(supportFragmentManager, "niubi")
                // Cleared right after showing, so a later back press finishes directly unless the
                // view model sets the flag again.
                vm.isShowTrial = false
            }else{
                finish()
            }
        }
        binding.btVip.setOnClickListener {
            vm.dispatch(PayAction.AliPay)
        }
        // Captured and rewritten by the listener below, so it holds the last computed scroll
        // offset.
        var offset = 0
        binding.rvPay.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 当前滑动的距离
                offset = binding.rvPay.computeVerticalScrollOffset()
                // Any offset of 225 or more is clamped to 255, giving full opacity: 100 gives
                // alpha 100/255 ≈ 0.39, while 230 gives 1.0 rather than 0.9; once alpha is already
                // 1.0 the assignment is skipped.
                if (offset >= 225) {
                    offset = 255
                    if (binding.titleBg.alpha == 1.0f) {
                        return
                    }
                }
                binding.titleBg.alpha = offset / 255f
            }
        })
        mHeaderAdapter = ItemAdapter.items()
        fastAdapter = FastAdapter.with(mHeaderAdapter)
        binding.rvPay.adapter = fastAdapter
        // The only item in the list, so every data event below mutates this instance and notifies
        // adapter position 0.
        val item = PayHeaderItem(vm, null, null, null, null)
        mHeaderAdapter.add(item)

        val event2 = vm.eventFlow

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled when it
            // drops below, and restarts from a fresh collect each time it returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                event2.collect(){
                    when(it){
                        is PayEvent.AliSignPay -> {
                            // payV2 blocks until the Alipay flow ends, so it runs on the io
                            // dispatcher; UI work then switches back to main.
                            lifecycleScope.launch(appDispatchers.io) {
                                val alipay = PayTask(this@PayActivity3)
                                val result: Map<String, String> =
                                    alipay.payV2(it.sign,true)
                                withContext(appDispatchers.main) {
                                    // A missing resultStatus key shows no toast at all; any status
                                    // other than "9000" counts as failure.
                                    result["resultStatus"]?.let { it2 ->
                                        Log.e("PayActivity", "onCreate: $it2", )
                                        if (it2 != "9000") {
                                            Toaster.showLong("支付失败")
                                        }else{
                                            Toaster.showLong("支付成功")
                                            // Broadcasts the success before finishing, so other
                                            // collectors of "pay_success" can react.
                                            FlowEventBus.post("pay_success","finish")
                                            this@PayActivity3.finish()
                                        }
                                    }
                                }
                            }
                        }
                        is PayEvent.Comments -> {
                            item.comments = it.comments
                            fastAdapter.notifyAdapterItemChanged(0)
                        }
                        is PayEvent.Commoditys -> {
                            item.commodits = it.commoditys
                            fastAdapter.notifyAdapterItemChanged(0)
                        }
                        is PayEvent.NewUserCommodity -> {
                            newUserCommodity = it.commodity
                        }
                        is PayEvent.Membership -> {
                            item.membership = it.membership
                            //判断会员过期
                            date(it.membership.endTime)?.let { end ->
                                if (end.after(Date())) {
                                    binding.btVip.text = "续费会员"
                                }
                            }
                            fastAdapter.notifyAdapterItemChanged(0)
                        }
                        is PayEvent.ShowFailed -> Toaster.showLong("Send message failed: ${it.throwable.message}")

                        is PayEvent.WechatSignPay -> {
                            throw NotImplementedError()
                        }
                    }
                }
            }
        }
        // Results of these loads come back as the PayEvent cases handled above, in whatever order
        // the view model emits them.
        vm.dispatch(PayAction.LoadCommodity)
        vm.dispatch(PayAction.LoadComment)
        vm.dispatch(PayAction.LoadMembership)
        vm.dispatch(PayAction.NewUserCommodity)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so the analytics SDK times
        // each visible period.
        TalkingDataSDK.onPageBegin(this, "支付页面")
    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, "支付页面")
    }
}
