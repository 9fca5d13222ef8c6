/*
 * Builds a profile screen showing an avatar, the user's id, the membership state and a paged grid
 * of the user's works. All wiring happens once in onCreate. It sets up the title bar and the click
 * targets, then wraps a PagedModelAdapter in a FastAdapter for the grid, then subscribes to the
 * view model. Paged work lists arrive through listData and go straight to submitList. User data
 * and membership events arrive on two flows that are collected only while the activity is at least
 * STARTED, and the membership event picks between an active look and an expired look.
 */
package com.selrenix.faceswap.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.camera.malus.databinding.ActivityMineBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.selrenix.faceswap.Lce
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.CircleWithBorderTransformation
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.dp2Px
import com.selrenix.faceswap.ui.adapter.GridSpacingItemDecoration
import com.selrenix.faceswap.viewmodel.Mine2Action
import com.selrenix.faceswap.viewmodel.Mine2Event
import com.selrenix.faceswap.viewmodel.Mine2ViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.paged.PagedModelAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MineActivity : Hilt_MineActivity() {

    /**
     * Created on first access, which is setContentView in onCreate. NONE skips locking, so the
     * binding must only be read on the main thread; every read here runs there, including the
     * lifecycleScope collectors.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMineBinding.inflate(layoutInflater)
    }
    private val vm: Mine2ViewModel by viewModels()

    /**
     * Both adapters are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItemAdapter: PagedModelAdapter<Work, WorkItem>
    private lateinit var mFastAdapter: FastAdapter<WorkItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a white status bar with dark icons; fitsSystemWindows keeps the content below the
        // bar instead of under it.
        ImmersionBar.with(this, false).apply {
            statusBarColor(com.hb.xiangji.R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        setContentView(binding.root)

        with(binding) {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View) {
                    finish()
                }

                override fun onTitleClick(titleBar: View) {
                }

                override fun onRightClick(titleBar: View) {
                }
            })

            ivSetting.setOnClickListener {
                startActivity(Intent(this@MineActivity, SettingActivity::class.java))
            }

            ivContainer.setOnClickListener {
                startActivity(Intent(this@MineActivity, PayActivity3::class.java))
            }

            // The avatar is the launcher icon cropped to a circle with a 2 dp border in the given
            // colour; the header background uses the same icon unchanged.
            val options = RequestOptions()
                .transform(CircleWithBorderTransformation(this@MineActivity.dp2Px(2), Color.parseColor("#B8E7E0")))
            Glide.with(this@MineActivity).load(com.hb.xiangji.R.mipmap.ic_launcher).apply(options).into(binding.ivAvatar)
            ivBg.setImageResource(com.hb.xiangji.R.mipmap.ic_launcher)

            // Both checks compare with equals, so any change to a Work makes DiffUtil treat it as
            // a different item (remove plus insert) rather than an in-place content update.
            val itemDiffCallback = object : DiffUtil.ItemCallback<Work>() {
                override fun areItemsTheSame(oldItem: Work, newItem: Work): Boolean = oldItem == newItem

                override fun areContentsTheSame(oldItem: Work, newItem: Work): Boolean = oldItem == newItem
            }
            val config = AsyncDifferConfig.Builder(itemDiffCallback).build()
            // The first lambda builds a placeholder WorkItem(null) for positions not loaded yet,
            // and the second wraps a loaded Work. This is why item.item can be null in the click
            // handler.
            mItemAdapter = PagedModelAdapter<Work, WorkItem>(
                config,
                { WorkItem(null) },
                { WorkItem(it) }
            )
            mFastAdapter = FastAdapter.with(listOf(mItemAdapter))

            rvWork.adapter = mFastAdapter
            rvWork.addItemDecoration(GridSpacingItemDecoration(2, 8, false))

            // Each new PagedList replaces the previous one; the differ built from config compares
            // the old and new lists off the main thread before updating rows.
            vm.listData.observe(this@MineActivity) {
                mItemAdapter.submitList(it)
            }
            // Asks the view model for membership data; the answer is handled by the eventFlow
            // collector set up below, not here.
            vm.dispatch(Mine2Action.Membership)

            // Only a workType equal to the video type string opens the player. Every other type,
            // and a placeholder whose item is null, opens the image preview. Returning false
            // leaves the click unconsumed.
            mFastAdapter.onClickListener = { _, _, item: WorkItem, _ ->
                if (item.item?.workType == "视频换脸") {
                    val intent = Intent(this@MineActivity, VideoPlayerActivity::class.java).setupVideoIntent(item)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@MineActivity, ImagePreviewActivity::class.java).setupImageIntent(item)
                    startActivity(intent)
                }
                false
            }
            lifecycleScope.launch {
                val userFlow = vm.userFlow
                // Collection starts each time the activity reaches STARTED and is cancelled at
                // STOPPED, so views are not touched in the background, and the flow is collected
                // again on return.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    userFlow.collect { lce ->
                        when (lce) {
                            is Lce.Content -> {
                                // Content whose value is null leaves both texts as they were;
                                // Error and Loading change nothing.
                                lce.content?.run {
                                    // For a userId of 42, the name shows the fixed prefix followed
                                    // by 42, and the id line shows "id: 42".
                                    textName.text = "用户${userId}"
                                    textId.text = "id: $userId"
                                }
                            }
                            is Lce.Error -> {
                            }
                            Lce.Loading -> {
                            }
                        }
                    }
                }
            }
            lifecycleScope.launch {
                val eventFlow = vm.eventFlow
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventFlow.collect {
                        when (it) {
                            is Mine2Event.Membership -> {
                                // When date returns null for endTime, this event changes no views
                                // and the screen keeps its previous state.
                                val date = date(it.membership.endTime)
                                if (date != null) {
                                    val nowDate = Date()
                                    // after is strict, so an end time equal to the current instant
                                    // falls into the expired branch.
                                    if (date.after(nowDate)) {
                                        // The status texts are hidden in both branches; only the
                                        // images, the button style and the end-date text differ
                                        // between active and expired.
                                        textStatus.visibility = View.INVISIBLE
                                        textStatusUn.visibility = View.INVISIBLE
                                        imgStatus.visibility = View.VISIBLE
                                        textEndTime.visibility = View.VISIBLE
                                        ivVip.visibility = View.VISIBLE
                                        ivContainer.setImageResource(com.hb.xiangji.R.mipmap.img_vip_activated)
                                        ivVip.setImageResource(com.hb.xiangji.R.mipmap.icon_vip1)
                                        btPay.setBackgroundResource(com.hb.xiangji.R.mipmap.btn_buy1)
                                        btPay.setTextColor(Color.parseColor("#422608"))
                                        imgStatus.setImageResource(com.hb.xiangji.R.mipmap.text_vip_activated)
                                        // The pattern yields year-month-day followed by the
                                        // literal suffix, with digits formatted in the device's
                                        // default locale.
                                        val formatter = SimpleDateFormat("yyyy-MM-dd到期", Locale.getDefault())
                                        textEndTime.text = formatter.format(date)
                                        ivVip.setImageResource(com.hb.xiangji.R.mipmap.icon_vip1)
                                    } else {
                                        textStatus.visibility = View.INVISIBLE
                                        textStatusUn.visibility = View.INVISIBLE
                                        imgStatus.visibility = View.VISIBLE
                                        textEndTime.visibility = View.VISIBLE
                                        ivVip.visibility = View.VISIBLE
                                        ivContainer.setImageResource(com.hb.xiangji.R.mipmap.img_vip_expired3)
                                        ivVip.setImageResource(com.hb.xiangji.R.mipmap.icon_vip2)
                                        btPay.setBackgroundResource(com.hb.xiangji.R.mipmap.btn_buy2)
                                        btPay.setTextColor(Color.parseColor("#422608"))
                                        imgStatus.setImageResource(com.hb.xiangji.R.mipmap.text_vip_expired)
                                        val formatter = SimpleDateFormat("yyyy-MM-dd到期", Locale.getDefault())
                                        textEndTime.text = formatter.format(date)
                                        ivVip.setImageResource(com.hb.xiangji.R.mipmap.icon_vip2)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The player plays the work from "url"; a work's result lies at its cover address. */
    private fun Intent.setupVideoIntent(item: WorkItem): Intent = putExtra("url", item.item?.cover ?: "")

    /** The preview shows the work from "url". */
    private fun Intent.setupImageIntent(item: WorkItem): Intent = putExtra("url", item.item?.cover ?: "")
}
