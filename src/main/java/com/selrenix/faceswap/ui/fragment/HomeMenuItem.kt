/*
 * Shows one menu tile whose image comes from a resource id and routes its tap by position.
 * Position 2 opens a colour screen directly, and any other position is posted as an event on a
 * shared bus for a listener to act on. The tile's size is fixed when the view is created, not when
 * it is bound.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ItemMenuBinding
import com.selrenix.faceswap.data.local.MenuItem
import com.selrenix.faceswap.ext.FlowEventBus
import com.selrenix.faceswap.ext.width
import com.selrenix.faceswap.ui.OldColorActivity
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import kotlinx.coroutines.launch

class HomeMenuItem(val item: MenuItem, val fragment: Fragment, val pos: Int) :
    AbstractBindingItem<ItemMenuBinding>() {

    override val type: Int
        get() = 1

    override fun bindView(binding: ItemMenuBinding, payloads: List<Any>) {
        Glide.with(binding.root.context).load(item.resId)
            .into(binding.ivImg)


        binding.ivImg.setOnClickListener {


            // Position 2 skips the bus and starts the activity itself; a negative request code
            // makes this a plain start with no result sent back.
            if(pos == 2){
                fragment.activity?.apply {
                    startActivityForResult(Intent(this, OldColorActivity::class.java), -1, null)
                }
                return@setOnClickListener
            }

            // The post runs in the fragment's view lifecycle scope, so it is cancelled if the view
            // is destroyed first; reading viewLifecycleOwner throws when the fragment has no view.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                FlowEventBus.post("main_page", pos)

            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemMenuBinding {
        val binding = ItemMenuBinding.inflate(inflater, parent, false)

        // The tile takes half of what the context's width() extension returns; parent must be
        // non-null here or this throws.
        binding.root.layoutParams.width = parent!!.context.width() / 2

        // Height is 70% of that width, truncated, e.g. a width of 540 gives 378.
        binding.root.layoutParams.height = (binding.root.layoutParams.width * 0.7).toInt()

        return binding
    }

}
