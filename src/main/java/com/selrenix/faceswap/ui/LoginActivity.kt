/*
 * Runs a login screen that requires the agreement checkbox to be ticked before sending a code or
 * logging in. It turns taps into LoginAction values for LoginViewModel and updates the UI from the
 * LoginEvent values on its eventFlow. A blocking spinner is shown when a login is dispatched, and
 * the timer, success and failure events dismiss it.
 */
package com.selrenix.faceswap.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.camera.malus.databinding.ActivityLoginBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.hb.xiangji.R
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.selrenix.faceswap.data.remote.body.LoginBody
import com.selrenix.faceswap.viewmodel.LoginAction
import com.selrenix.faceswap.viewmodel.LoginEvent
import com.selrenix.faceswap.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private val vm by viewModels<LoginViewModel>()
    /**
     * Assigned in onCreate before any click listener or collector that uses it is set up.
     */
    private lateinit var kProgressHUD: KProgressHUD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        immersionBar {
            transparentNavigationBar()
        }

        // Because it is not cancellable, the back key cannot hide it, so only an event-driven
        // dismiss() closes it.
        kProgressHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        binding.btLogin.setOnClickListener {
            if (!binding.cbAgreement.isChecked) {
                Toaster.showLong(
                    getString(R.string.check_user_pri)
                )
                return@setOnClickListener
            }

            // Phone and code are read as raw text at tap time, and the argument order must match
            // LoginBody's constructor.
            val body = LoginBody(
                "com.hb.xiangji",
                binding.etCode.text.toString(),
                "phone",
                binding.etPhone.text.toString()
            )
            vm.dispatch(LoginAction.Login(body))
            // The spinner stays up until one of the collected events dismisses it.
            kProgressHUD.show()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.btCode.setOnClickListener {
            if (!binding.cbAgreement.isChecked) {
                Toaster.showLong(
                    getString(R.string.check_user_pri)
                )
                return@setOnClickListener
            }
            vm.dispatch(LoginAction.SendMessage(binding.etPhone.text.toString()))
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so the binding is only touched while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect {
                    when (it) {
                        is LoginEvent.DisableSendMsg -> {
                            binding.btCode.isEnabled = false
                        }

                        is LoginEvent.EnableSendMsg -> {
                            binding.btCode.isEnabled = true
                            binding.btCode.text = getString(R.string.bt_code_text)
                        }

                        is LoginEvent.SendMsgTime -> {
                            // The countdown value fills the re_send string's placeholder, so
                            // seconds = 30 passes "30".
                            binding.btCode.text = getString(R.string.re_send, it.seconds.toString())
                            kProgressHUD.dismiss()
                        }

                        is LoginEvent.FinishActivity -> {
                            kProgressHUD.dismiss()
                            // The spinner is dismissed before finish() so it does not outlive the
                            // closing window.
                            finish()
                        }

                        is LoginEvent.LoginFailed -> {
                            // The message is built inline, and a null throwable message appears as
                            // the text "null".
                            Toaster.showLong("Login failed: ${it.throwable.message}")
                            kProgressHUD.dismiss()
                        }

                        is LoginEvent.LogoutFailed -> {
                            Toaster.showLong("Logout failed: ${it.throwable.message}")
                            kProgressHUD.dismiss()
                        }

                        is LoginEvent.SendMsgFailed -> {
                            Toaster.showLong("Send message failed: ${it.throwable.message}")
                            kProgressHUD.dismiss()
                        }
                    }
                }
            }
        }
    }
}
