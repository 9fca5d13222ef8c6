/*
 * Builds the account screen: a round avatar from the launcher icon, a login or phone line, a
 * membership line with a pay button, and a list of setting rows. Clicks either launch activities
 * or dispatch actions to MineViewModel. State comes back through two flows collected only while
 * the fragment is started: userFlow sets the phone and login visibility, and eventFlow sets the
 * membership text. The pay button reads the login text's visibility, so it depends on the userFlow
 * collector having run. A "pay_success" bus event triggers a delayed membership request.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.camera.malus.databinding.FragmentMineBinding
import com.camera.malus.databinding.ItemSettingBinding
import com.camera.malus.databinding.ItemSettingDescBinding
import com.hb.xiangji.R
import com.selrenix.faceswap.Lce
import com.selrenix.faceswap.data.local.SettingDescItem
import com.selrenix.faceswap.data.local.SettingItem
import com.selrenix.faceswap.ext.FlowEventBus
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ui.LoginActivity
import com.selrenix.faceswap.ui.PayActivity2
import com.selrenix.faceswap.ext.CircleWithBorderTransformation as GlideCircleWithBorder
import com.selrenix.faceswap.viewmodel.MineAction
import com.selrenix.faceswap.viewmodel.MineEvent
import com.selrenix.faceswap.viewmodel.MineViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMineBinding
    internal val vm by viewModels<MineViewModel>()
    /**
     * Both adapters go to one FastAdapter with this one first, so its rows take the lowest global
     * positions.
     */
    private val itemAdapter = ItemAdapter<BindingSettingItem>()
    private val itemDescAdapter = ItemAdapter<BindingSettingDescItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Crops the launcher icon into a circle with a white border of width 3.
        Glide.with(binding.root.context)
            .load(R.mipmap.ic_launcher)
            .transform(GlideCircleWithBorder(3, Color.WHITE))
            .into(binding.ivAvatar)

        binding.textLogin.setOnClickListener {
            activity?.let {
                // A negative request code means no result is delivered back to the activity.
                it.startActivityForResult(Intent(it, LoginActivity::class.java), -1, null)
            }
        }
        // Login visibility is only changed by the userFlow collector below, so a click before its
        // first emission opens the login screen.
        binding.textGoPay.setOnClickListener {
            // A hidden login button means the user is already logged in
            if (binding.textLogin.isGone) {
                activity?.let {
                    it.startActivityForResult(Intent(it, PayActivity2::class.java), -1, null)
                }
            } else {
                activity?.let {
                    it.startActivityForResult(Intent(it, LoginActivity::class.java), -1, null)
                }
            }
        }

        val fastAdapter: FastAdapter<AbstractBindingItem<out ViewBinding>> =
            FastAdapter.with(listOf(itemAdapter, itemDescAdapter))
        binding.rvSetting.adapter = fastAdapter

        // Each label becomes its own BindingSettingItem, giving four rows at positions 0 to 3.
        val list = listOf(
            "测试",
            "测试",
            "测试",
            "退出登录",
        ).map {
            BindingSettingItem().apply {
                item = SettingItem(it)
            }
        }
        itemAdapter.add(list)
        // Position is global across both adapters. itemAdapter comes first and holds four rows, so
        // 3 is its last row. Returning false leaves the click unconsumed.
        fastAdapter.onClickListener = { _, _, _, position ->
            // The last entry is "log out"
            if (position == 3) {
                vm.dispatch(MineAction.Logout)
            }
            false
        }

        val eventFlow = vm.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts when it
            // is started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect {
                    when (it) {
                        is MineEvent.LogoutFailed -> {

                        }
                        is MineEvent.Membership -> {
                            // The UI changes only when date returns a non-null end time later than
                            // now. A null or past end leaves the views showing whatever they held
                            // before.
                            val endDate = date(it.membership.endTime)
                            if (endDate != null && endDate.after(Date())) {
                                binding.textVip.text = getString(R.string.super_vip)
                                // For example, an end time on the fifth day of the third month is
                                // shown as year-03-05.
                                val time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate)
                                binding.textVipInfo.text = getString(R.string.vip_end_time, time)
                                binding.textGoPay.isVisible = false
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.userFlow.collect {
                    // A user signed in by phone hides the login entry and shows the phone
                    val phone = (it as? Lce.Content)?.content?.phone.orEmpty()
                    // Any state other than Lce.Content, or a content with no phone, yields an
                    // empty string, so the login entry shows and the phone text is cleared.
                    binding.textLogin.isGone = phone.isNotEmpty()
                    binding.textPhone.text = phone
                }
            }
        }

        lifecycleScope.launch {
            // The subscription is bound to the fragment's lifecycle rather than the view's, so it
            // spans view recreation.
            FlowEventBus.subscribe(lifecycle, "pay_success") {
                // Refresh the membership shortly after a successful payment
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // Waits 1000 ms before dispatching MineAction.Membership.
                        delay(1000 * 1)
                        vm.dispatch(MineAction.Membership)
                    }
                }
            }
        }
    }

    /**
     * Row with a main text and a description, both read from item. When item is null, both texts
     * are set to null.
     */
    class BindingSettingDescItem : AbstractBindingItem<ItemSettingDescBinding>() {
        var item: SettingDescItem? = null
        override val type: Int
            get() = 1

        override fun bindView(binding: ItemSettingDescBinding, payloads: List<Any>) {
            binding.textContent.text = item?.content
            binding.textDesc.text = item?.desc
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): ItemSettingDescBinding {
            return ItemSettingDescBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Single-text row whose label comes from item.content. A null item shows no text.
     */
    class BindingSettingItem : AbstractBindingItem<ItemSettingBinding>() {
        var item: SettingItem? = null
        override val type: Int
            get() = 1

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSettingBinding {
            return ItemSettingBinding.inflate(inflater, parent, false)
        }

        override fun bindView(binding: ItemSettingBinding, payloads: List<Any>) {
            binding.textContent.text = item?.content
        }
    }

}
