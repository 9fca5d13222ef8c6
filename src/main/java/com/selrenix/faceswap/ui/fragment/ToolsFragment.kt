/*
 * Shows a fixed list of tool cards in a RecyclerView through FastAdapter, each card built by
 * ToolsItem from a Tool. The binding is created in onCreateView, and onViewCreated then builds the
 * adapters, attaches them with an item decoration and adds the items. Tapping a card opens
 * ToolsPagerActivity with an "index" extra that pos2Index derives from the card's list position.
 * The status bar styling is applied again on every resume.
 */
package com.selrenix.faceswap.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.camera.malus.databinding.FragmentToolsBinding
import com.gyf.immersionbar.ImmersionBar
import com.hb.xiangji.R
import com.selrenix.faceswap.ui.ToolsPagerActivity
import com.selrenix.faceswap.ui.widget.ToolsItemDecoration
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

class ToolsFragment :Fragment(){

    /**
     * Assigned in onCreateView, so it is read only from onViewCreated onward.
     */
    private lateinit var binding :FragmentToolsBinding
    /**
     * Both adapters are lateinit and only assigned in onViewCreated, so touching them earlier
     * throws.
     */
    private lateinit var mItemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    private lateinit var fastAdapter :FastAdapter<IItem<out RecyclerView.ViewHolder>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentToolsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The order of this list fixes each card's adapter position, which pos2Index depends on.
     */
    private val tools = listOf(
        Tool(R.mipmap.tools_1_icon,"#4879FF".toColorInt(),"#4C7CFF".toColorInt(),"#668FFF".toColorInt(),"证件照","四六级 普通话"),
        Tool(R.mipmap.tools_5_icon,"#715DE8".toColorInt(),"#7460EA".toColorInt(),"#8976F9".toColorInt(),"更换发型","换个发型，换个心情"),
        Tool(R.mipmap.tools_3_icon,"#FF4545".toColorInt(),"#FF4545".toColorInt(),"#FF6868".toColorInt(),"异性的你","惊喜尝试"),
        Tool(R.mipmap.tools_4_icon,"#FF522E".toColorInt(),"#FF522E".toColorInt(),"#FE7C58".toColorInt(),"照片唱歌","趣味视频玩法"),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mItemAdapter = ItemAdapter.items()
        fastAdapter = FastAdapter.with(mItemAdapter)
        // The Activity may be null if the fragment is detached, and then the tap does nothing;
        // returning false leaves the click unconsumed.
        fastAdapter.onClickListener = { v, adapter, item, position ->
            activity?.let {
                val intent = Intent(it, ToolsPagerActivity::class.java)
                intent.putExtra("index",pos2Index(position))
                // A negative request code means no result is delivered back, so this behaves like
                // a plain start.
                it.startActivityForResult(intent, -1, null)
            }
            false
        }
        binding.rvTools.adapter = fastAdapter
        binding.rvTools.addItemDecoration(ToolsItemDecoration())
        // The items are added after the adapter is attached, so the list shows them immediately.
        mItemAdapter.add(tools.map { ToolsItem(it) })
    }

    /**
     * Maps adapter position to the extra sent to ToolsPagerActivity; for example, tapping the
     * second card (position 1) sends 4. Any position outside 0 to 3 falls back to 0.
     */
    fun pos2Index(pos: Int) :Int {
        return when (pos) {
            0 -> 0
            1 -> 4
            2 -> 3
            3 -> 1
            else -> 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing false as the second argument does not make this bar the fragment's own; it
        // configures the host's status and navigation bars.
        ImmersionBar.with(this,false)
            .statusBarDarkFont(true)
            .transparentNavigationBar()
            .init()
    }
}
