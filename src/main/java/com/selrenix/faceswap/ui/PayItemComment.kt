/*
 * Binds one review row: the avatar loaded with Glide, name, desc in the score field, content, and
 * a divider hidden on the last row. The numeric score becomes a nested star list, with a fresh
 * adapter set on each bind. It has one full star per whole point plus one half star when any
 * fraction remains. CommentStartItem draws a single star, full or half.
 */
package com.selrenix.faceswap.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.camera.malus.databinding.ItemCommentStartBinding
import com.camera.malus.databinding.ItemPayCommentBinding
import com.hb.xiangji.R
import com.selrenix.faceswap.data.remote.resp.Comment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import kotlin.math.floor

class PayItemComment(var comment: Comment, var isLast: Boolean) :
    AbstractBindingItem<ItemPayCommentBinding>() {
    override val type = 2

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: ItemPayCommentBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        Glide.with(binding.ivAvatar).load(comment.avatar).into(binding.ivAvatar)
        binding.textName.text = comment.name
        binding.textScore.text = comment.desc
        binding.textContent.text = comment.content
        // Both branches set visibility, so a recycled row never keeps a divider state from an
        // earlier comment.
        if (isLast) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }

        // Fractional part decides whether a half star follows the full ones
        val half = comment.score % 1
        // Worked cases: 4.5 gives 4 full stars and 1 half; 4.0 gives 4 full stars and none half;
        // 3.2 gives 3 full and 1 half, because any fraction adds a half star and nothing is
        // rounded.
        val full = floor(comment.score).toInt()

        val itemAdapter = ItemAdapter.items<CommentStartItem>()
        val fastAdapter = FastAdapter.with(itemAdapter)
        // Replacing the adapter drops any stars from a previous bind of this row.
        binding.rvScore.adapter = fastAdapter

        val list = mutableListOf<CommentStartItem>()
        for (i in 0 until full) {
            list.add(CommentStartItem(true))
        }
        if (half > 0) {
            list.add(CommentStartItem(false))
        }
        itemAdapter.add(list)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemPayCommentBinding {
        return ItemPayCommentBinding.inflate(inflater, parent, false)
    }

    /**
     * true selects the full star image and false the half star image.
     */
    class CommentStartItem(val isFull: Boolean) :
        AbstractBindingItem<ItemCommentStartBinding>() {
        override val type = 1

        override fun bindView(binding: ItemCommentStartBinding, payloads: List<Any>) {
            super.bindView(binding, payloads)
            if (isFull) {
                binding.root.setImageResource(R.mipmap.comment_star)
            } else {
                binding.root.setImageResource(R.mipmap.comment_star_half)
            }
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?,
        ): ItemCommentStartBinding {
            return ItemCommentStartBinding.inflate(inflater, parent, false)
        }
    }
}
