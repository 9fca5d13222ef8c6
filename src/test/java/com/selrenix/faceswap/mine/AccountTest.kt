/*
 * Covers account flows: the three pay screens listing plans and staying open when Alipay or WeChat
 * payment fails, the login screen refusing to act until the agreement is ticked, and a phone login
 * that is stored, refreshed by a payment event and cleared by logout. Users come from signInDevice
 * or the app's own stored user, and membership is set directly on the shared backend. Toasts are
 * read through ShadowToast and reset between checks so that each wait sees a new toast.
 */
package com.selrenix.faceswap.mine

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.hb.xiangji.R
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.MainActivity
import com.selrenix.faceswap.ext.FlowEventBus
import com.selrenix.faceswap.holderAt
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.nextStarted
import com.selrenix.faceswap.signInDevice
import com.selrenix.faceswap.storedUser
import com.selrenix.faceswap.ui.LoginActivity
import com.selrenix.faceswap.ui.PayActivity
import com.selrenix.faceswap.ui.PayActivity2
import com.selrenix.faceswap.ui.PayActivity3
import com.selrenix.faceswap.ui.fragment.MineFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stub.backend.SharedBackend

@RunWith(AppTestRunner::class)
class AccountTest {
    private val backend = SharedBackend.backend

    /** The subjects a list of commodity cells shows. */
    private fun RecyclerView.subjects() =
        (0 until adapter!!.itemCount).map { holderAt(it).findViewById<TextView>(R.id.text_subject).text.toString() }

    /**
     * The plans every pay screen must list, in this order.
     */
    private val planSubjects = listOf("Weekly VIP", "Monthly VIP", "Yearly VIP")

    @Test
    fun alipayAttemptsListThePlansAndLeaveTheUserWithoutVip() {
        val user = signInDevice()
        // An end date in the past leaves the user without VIP.
        backend.setVipUntil(user.userId, "2020-01-01 00:00:00")
        val pay = Robolectric.buildActivity(PayActivity3::class.java).setup().get()
        val rv = pay.findViewById<RecyclerView>(R.id.rv_pay)
        // The commodity list sits inside the first row of rv_pay, so the wait reaches into that
        // row's holder.
        idleUntil { rv.holderAt(0).findViewById<RecyclerView>(R.id.rv_commodity).adapter!!.itemCount > 0 }
        assertEquals(planSubjects, rv.holderAt(0).findViewById<RecyclerView>(R.id.rv_commodity).subjects())
        idleUntil { rv.holderAt(0).findViewById<RecyclerView>(R.id.rv_comment).adapter!!.itemCount > 0 }
        // The commodity list must carry exactly one item decoration.
        assertEquals(1, rv.holderAt(0).findViewById<RecyclerView>(R.id.rv_commodity).itemDecorationCount)

        // The order's sign goes to Alipay, whose stand-in answers unpaid: the screen stays.
        pay.findViewById<View>(R.id.bt_vip).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // After the failure the screen stays open and the VIP button shows the label asserted
        // below.
        assertFalse(pay.isFinishing)
        assertEquals("立即开通", pay.findViewById<TextView>(R.id.bt_vip).text.toString())
        // Nothing offers the trial here, so back closes the screen without the trial dialog.
        pay.findViewById<View>(R.id.iv_back).performClick()
        assertNull(pay.supportFragmentManager.findFragmentByTag("niubi"))
        assertTrue(pay.isFinishing)

        val pay2 = Robolectric.buildActivity(PayActivity2::class.java).setup().get()
        val list = pay2.findViewById<RecyclerView>(R.id.rv_commodity)
        idleUntil { list.adapter!!.itemCount > 0 }
        assertEquals(planSubjects, list.subjects())
        // Clears the earlier failure toast so the wait below can only match the toast from
        // PayActivity2.
        ShadowToast.reset()
        pay2.findViewById<View>(R.id.btn_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(pay2.isFinishing)
    }

    @Test
    fun wechatOrderReachesTheSdkWhichFindsNoWechat() {
        signInDevice()
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        idleUntil { pay.findViewById<RecyclerView>(R.id.rv_commodity).adapter!!.itemCount > 0 }
        // Switches the payment method to WeChat before paying.
        pay.findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
        pay.findViewById<View>(R.id.bt_pay).performClick()
        // With no WeChat here the SDK turns the pay request down.
        idleUntil { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("pay fail") } }
        assertFalse(pay.isFinishing)
    }

    @Test
    fun untickedAgreementShowsTheMessageAndSendsNothing() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The agreement box is left unticked.
        login.findViewById<EditText>(R.id.et_phone).setText("13800000009")
        login.findViewById<View>(R.id.bt_code).performClick()
        assertEquals(login.getString(R.string.check_user_pri), ShadowToast.getTextOfLatestToast())
        // Resetting proves the login button raises the message itself, not just the code button.
        ShadowToast.reset()
        login.findViewById<View>(R.id.bt_login).performClick()
        assertEquals(login.getString(R.string.check_user_pri), ShadowToast.getTextOfLatestToast())
        // Runs any queued work on the main looper before checking that the backend issued no code
        // for the phone.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.smsCode("13800000009"))
        assertFalse(login.isFinishing)
    }

    @Test
    fun phoneLoginStoresThePhoneUserAndLogoutClearsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity stores a user of its own at startup, and the test waits for it before
        // opening the login screen.
        idleUntil { storedUser(main) != null }
        val mine = MineFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.binding.textLogin.performClick()
        // The login screen is built from the intent the mine tab started.
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(main)).setup().get()

        val phone = "13800000001"
        val code = login.findViewById<TextView>(R.id.bt_code)
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        code.performClick()
        // After a code is sent, the button counts down from 60 seconds and stays disabled.
        idleUntil { code.text.toString() == login.getString(R.string.re_send, "60") }
        assertFalse(code.isEnabled)
        // Advancing 60 seconds ends the countdown, so the button is enabled again with its
        // original text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(code.isEnabled)
        assertEquals(login.getString(R.string.bt_code_text), code.text.toString())

        // The code the backend issued for this phone is typed in.
        login.findViewById<EditText>(R.id.et_code).setText(backend.smsCode(phone))
        login.findViewById<View>(R.id.bt_login).performClick()
        // A successful login closes the screen and stores the phone user.
        idleUntil { login.isFinishing }
        val user = storedUser(main)!!
        assertEquals(phone, user.phone)

        // Signed in by phone, the tab's pay entry opens the pay screen; a payment refreshes it.
        idleUntil { mine.binding.textLogin.isGone }
        mine.binding.textGoPay.performClick()
        assertEquals(PayActivity2::class.java.name, nextStarted(main).component?.className)
        backend.setVipUntil(user.userId, "2099-05-06 10:00:00")
        // The pay_success event makes the tab look up the membership again. It then shows only the
        // date part of the end time.
        runBlocking { FlowEventBus.post("pay_success", "finish") }
        idleUntil { mine.binding.textVipInfo.text.toString() == login.getString(R.string.vip_end_time, "2099-05-06") }

        // Settings row 3 logs out, which clears the stored user and shows the login entry again.
        mine.binding.rvSetting.holderAt(3).performClick()
        idleUntil { storedUser(main) == null }
        idleUntil { !mine.binding.textLogin.isGone }
    }
}
