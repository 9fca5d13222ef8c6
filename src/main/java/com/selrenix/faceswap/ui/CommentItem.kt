/*
 * Binds one Comment to a FastAdapter list row. The name and content go into text views, and the
 * avatar is loaded with Glide and cropped to a circle.
 */
package com.selrenix.faceswap.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ItemCommentBinding
import com.selrenix.faceswap.data.remote.resp.Comment
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CommentItem(private val comment: Comment) : AbstractBindingItem<ItemCommentBinding>() {
    /**
     * FastAdapter uses this constant to tell item view types apart.
     */
    override val type: Int
        get() = 1

    override fun bindView(binding: ItemCommentBinding, payloads: List<Any>) {
        binding.textName.text = comment.name
        binding.textContent.text = comment.content
        // Glide first scales the avatar to fit the view, then crops it to a circle.
        Glide.with(binding.ivComment1.context).load(comment.avatar).fitCenter()
            .circleCrop().into(binding.ivAvatar)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemCommentBinding {
        return ItemCommentBinding.inflate(inflater, parent, false)
    }
}
