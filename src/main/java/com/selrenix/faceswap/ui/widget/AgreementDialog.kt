package com.selrenix.faceswap.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.hb.xiangji.R

/**
 * The first-run consent dialog: links to the user agreement and the privacy policy, a button to
 * decline and one to agree. The host says what each does; back and outside taps do nothing, so
 * the user has to choose.
 */
class AgreementDialog : DialogFragment() {
    private var onCancel: () -> Unit = {}
    private var onConfirm: () -> Unit = {}
    private var onPrivacyAgreement: () -> Unit = {}
    private var onUserAgreement: () -> Unit = {}

    fun setOnCancel(action: () -> Unit) {
        onCancel = action
    }

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    fun setOnPrivacyAgreement(action: () -> Unit) {
        onPrivacyAgreement = action
    }

    fun setOnUserAgreement(action: () -> Unit) {
        onUserAgreement = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_agreement, container, false)
        ViewCompat.requireViewById<View>(root, R.id.text_user_agreement).setOnClickListener { onUserAgreement() }
        ViewCompat.requireViewById<View>(root, R.id.text_privacy_agreement).setOnClickListener { onPrivacyAgreement() }
        ViewCompat.requireViewById<View>(root, R.id.bt_cancel).setOnClickListener { onCancel() }
        ViewCompat.requireViewById<View>(root, R.id.bt_confirm).setOnClickListener { onConfirm() }
        return root
    }
}
