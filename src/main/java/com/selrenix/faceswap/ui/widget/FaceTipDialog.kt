package com.selrenix.faceswap.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.hb.xiangji.R

/**
 * Tips for a good face swap, shown on the first use of the swap screens; its one button runs what
 * the host set with setOnConfirm.
 */
class FaceTipDialog : DialogFragment() {
    private var onConfirm: () -> Unit = {}

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_face_tip, container, false)
        ViewCompat.requireViewById<View>(root, R.id.bt_confirm).setOnClickListener { onConfirm() }
        return root
    }
}
