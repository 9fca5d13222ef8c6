/*
 * Shows a horizontal list of commodities with an intro video, and lets the user pay for the
 * selected one by Alipay or WeChat. User actions (selection, the pay button) go to PayViewModel as
 * PayAction values. Its eventFlow answers with PayEvent values that fill the list or carry a
 * signed order to the matching payment SDK. An Alipay result is read here directly, while a WeChat
 * result arrives later through the FlowEventBus key "wechat_pay"; on success either path posts
 * "pay_success" and closes the screen. The ExoPlayer is built in onStart and released in onStop,
 * and its position is kept in fields between the two.
 */
package com.selrenix.faceswap.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.camera.malus.databinding.ActivityPayBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.selrenix.faceswap.AppDispatchers
import com.selrenix.faceswap.ext.FlowEventBus
import com.selrenix.faceswap.ui.fragment.SpacesItemDecoration
import com.selrenix.faceswap.viewmodel.PayAction
import com.selrenix.faceswap.viewmodel.PayEvent
import com.selrenix.faceswap.viewmodel.PayMethod
import com.selrenix.faceswap.viewmodel.PayViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import com.noober.background.BackgroundLibrary
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PayActivity : Hilt_PayActivity() {


    /**
     * Created in initPlayer and released in releasePlayer, so it is only usable between onStart
     * and onStop.
     */
    private lateinit var player: ExoPlayer
    /**
     * These three fields hold the player state saved by releasePlayer and restored by initPlayer;
     * the defaults make the first start play from the beginning automatically.
     */
    private var playbackPosition = 0L
    private var currentWindow = 0
    private var playWhenReady = true

    /**
     * Injected by Hilt, so it can be used once super.onCreate has run.
     */
    @Inject
    lateinit var appDispatchers: AppDispatchers

    private val vm: PayViewModel by viewModels()
    /**
     * Starts as AliPay, which is the method used if neither checkbox listener has fired yet.
     */
    private var payMethod: PayMethod = PayMethod.AliPay

    /**
     * NONE skips locking because the binding is only read from main-thread callbacks.
     */
    private val viewBinding: ActivityPayBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPayBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()//透明导航栏
            init()
        }
        // The lazy binding is first read on the next line, so the layout is inflated only after
        // inject has run.
        BackgroundLibrary.inject(this)
        setContentView(viewBinding.root)

        // create the item adapter
        val itemAdapter: ItemAdapter<CommodityItem> = ItemAdapter()
        // create the fastAdapter
        val _adapter = FastAdapter.with(itemAdapter)
        // get the select extension
        val selectExtension = _adapter.getSelectExtension()

        // Single selection by click only, so exactly one commodity is picked at a time once the
        // first one is selected.
        selectExtension.isSelectable = true
        selectExtension.multiSelect = false
        selectExtension.selectOnLongClick = false

        // Pass the selected commodity to the view model
        selectExtension.selectionListener =
            object : ISelectionListener<CommodityItem> {
                // A selected item is made non-selectable, so a second click can't deselect it; it
                // becomes selectable again when another item takes the selection. The commodity is
                // dispatched on every change, deselections included.
                override fun onSelectionChanged(item: CommodityItem, selected: Boolean) {
                    //此处要求item始终处于选中状态
                    item.isSelectable = !selected
                    vm.dispatch(PayAction.SelectedCommodity(item.commodity))
                }
            }
        viewBinding.rvCommodity.addItemDecoration(SpacesItemDecoration(16))
        viewBinding.rvCommodity.adapter = _adapter
        viewBinding.rvCommodity.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Checking one box unchecks the other. Example: checking WeChat while Ali is checked makes
        // the WeChat listener uncheck Ali, whose own listener sets AliPay. The WeChat listener
        // then finishes and sets WechatPay, so the outer assignment wins.
        viewBinding.cbAli.setOnCheckedChangeListener { _, b ->
            if (viewBinding.cbWechat.isChecked && b) {
                viewBinding.cbWechat.isChecked = false
            }
            // Unchecking the only checked box re-checks it, so some method always stays checked.
            if (!b && !viewBinding.cbWechat.isChecked) {
                viewBinding.cbAli.isChecked = true
            }
            payMethod = PayMethod.AliPay
        }
        viewBinding.cbWechat.setOnCheckedChangeListener { _, b ->
            if (viewBinding.cbAli.isChecked && b) {
                viewBinding.cbAli.isChecked = false
            }
            if (!b && !viewBinding.cbAli.isChecked) {
                viewBinding.cbWechat.isChecked = true
            }
            payMethod = PayMethod.WechatPay
        }

        viewBinding.btPay.setOnClickListener {
            //支付
            if (payMethod == PayMethod.AliPay) {
                vm.dispatch(PayAction.AliPay)
            } else if (payMethod == PayMethod.WechatPay) {
                vm.dispatch(PayAction.WechatPay)
            }
        }

        // Requests the list; the answer comes back as PayEvent.Commoditys on the collector below.
        vm.dispatch(PayAction.LoadCommodity)
        val uiEvents = vm.eventFlow
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are handled only
            // while the screen is started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEvents.collect {
                    when (it) {
                        is PayEvent.Commoditys -> {
                            // Items are appended, not replaced, and then the first position is
                            // selected so that a commodity is dispatched to the view model.
                            itemAdapter.add(it.commoditys.map { CommodityItem(it) })
                            selectExtension.select(0)

                        }
                        is PayEvent.ShowFailed -> {
                            Toaster.showLong("Send message failed: " + it.throwable.message)
                        }
                        is PayEvent.AliSignPay -> {
                            // payV2 blocks until the Alipay flow ends, so it runs on the io
                            // dispatcher, and only the UI work switches back to main.
                            lifecycleScope.launch(appDispatchers.io) {
                                val result = PayTask(this@PayActivity).payV2(it.sign, true)
                                withContext(appDispatchers.main) {
                                    val resultStatus = result["resultStatus"]
                                    // A missing status shows nothing; only "9000" takes the
                                    // success branch, and any other value shows the failure toast.
                                    if (resultStatus != null) {
                                        if (resultStatus != "9000") {
                                            //支付失败
                                            Toaster.showLong("支付失败")
                                        } else {
                                            //支付成功
                                            Toaster.showLong("支付成功")
                                            FlowEventBus.post("pay_success", "finish")
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                        is PayEvent.WechatSignPay -> {
                            // Every field comes from the server's signInfo except packageValue,
                            // which is a fixed string; sendReq hands the request to WeChat, and no
                            // result is read here.
                            val api = WXAPIFactory.createWXAPI(this@PayActivity, "WECHAT_APP_ID",false)
                            val req = PayReq()
                            req.appId = it.signInfo.appid
                            req.partnerId = it.signInfo.partnerid
                            req.prepayId = it.signInfo.prepayid
                            req.packageValue = "Sign=WXPay"
                            req.nonceStr = it.signInfo.noncestr
                            req.timeStamp = it.signInfo.timestamp
                            req.sign = it.signInfo.sign



                            api.sendReq(req)
                        }
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            // The WeChat outcome arrives here as an Int; 0 is treated as success, and any other
            // value as failure.
            FlowEventBus.subscribe<Int>(this@PayActivity.lifecycle, "wechat_pay") {
                if (it == 0) {
                    Toaster.showLong("支付成功")
                    // finish() runs right after this launch, without waiting for the post to
                    // complete.
                    lifecycleScope.launch {
                        FlowEventBus.post("pay_success", "finish")
                    }
                    finish()
                } else {
                    Toaster.showLong("支付失败")
                }
            }
        }


    }

    public override fun onStart() {
        super.onStart()
        // Player setup and teardown are tied to start and stop only on API 24 and above.
        if (Util.SDK_INT >= 24) {
            initPlayer()
        }
    }


    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }


    private fun initPlayer() {
        player = ExoPlayer.Builder(this).build()
        viewBinding.exoplayerviewActivityVideo.player = player
        val mediaItem = MediaItem.fromUri("https://media.example/videos/pay_intro.mp4")
        player.apply {
            setMediaItem(mediaItem)
            // Inside apply, the qualified receiver picks the activity's saved field rather than
            // the player's own property.
            this.playWhenReady = this@PayActivity.playWhenReady
            // Seeking before prepare resumes at the saved item and position after a stop.
            seekTo(currentWindow, playbackPosition)
            prepare()
        }
    }


    private fun releasePlayer() {
        // State is read before release so that the next initPlayer can restore it.
        playbackPosition = player.currentPosition
        currentWindow = player.currentMediaItemIndex
        playWhenReady = player.playWhenReady
        player.release()
    }
}
