package com.fenbenix.chevron.feature.pay

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.utils.custom.wheel.WheelView
import org.robolectric.shadows.ShadowDialog
import kotlin.math.cos
import kotlin.math.sin

/** What the person does on the pay screens that the pay tests share. */
class PayPerson(private val host: AppHost) {
    private fun s(id: Int) = host.app.getString(id)

    /** Turns the pump wheel by [steps] places, as a finger drags its rim from the top. */
    fun turnWheel(activity: Activity, steps: Int) {
        host.touch(activity, s(R.string.pay_choose_pump)) // lays the screen out
        val wheel = host.views(activity.window.decorView).filterIsInstance<WheelView>().first()
        val radius = minOf(wheel.width, wheel.height) / 2f * 0.8f
        val spacing = 360f / maxOf(wheel.adapter!!.count, 8)
        fun at(degrees: Float) = Math.toRadians(degrees.toDouble())
            .let { wheel.width / 2f + radius * cos(it).toFloat() to wheel.height / 2f - radius * sin(it).toFloat() }
        val (x0, y0) = at(90f)
        val (x1, y1) = at(90f - steps * spacing)
        val time = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x1, y1, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x1, y1, 0))
        host.settle()
    }

    /** Types [pin] into the PIN dialog, which checks it once four digits are in. */
    fun enterPin(pin: String) {
        host.views(ShadowDialog.getLatestDialog()!!.window!!.decorView).filterIsInstance<EditText>().first().setText(pin)
        host.settle(2000)
    }

    /** The texts of the dialog showing, if one is. */
    fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { host.texts(it.window!!.decorView) }.orEmpty()

    /** Closes the dialog showing, as Back does. */
    fun closeDialog() {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed()
        host.settle()
    }

    /**
     * Adds a Visa card ending in 1111 on [activity], one of the screens that the payment opens for
     * it (with the PIN the app asks for before the first card); false for any other screen.
     */
    fun addCard(activity: Activity): Boolean {
        when (activity.javaClass.simpleName) {
            "AddPaymentMethodActivity" -> host.tap(activity, s(R.string.add_payment_method_credit_card))
            "CreatePinActivity" -> host.type(activity, PIN).also { host.type(activity, PIN) }
            "AddCreditCardActivity" -> if (!activity.isFinishing) {
                host.enter(activity, 0, "4111111111111111")
                host.enter(activity, 1, "1230")
                host.enter(activity, 2, "123")
                host.enter(activity, 3, "94583")
                host.tap(activity, s(R.string.add_credit_card_save_card))
                // The card is saved where the person is.
                if (!activity.isFinishing) host.handFix(activity as BaseChevronActivity<*>, STATION.first, STATION.second)
            }
            else -> return false
        }
        return true
    }

    /** Waits while a transaction runs (up to a minute) for [done]. */
    fun await(done: () -> Boolean) = host.await(60_000, done)

    companion object {
        const val PIN = "1357"

        /** The San Ramon station (loc-1001) of the stand-in. */
        val STATION = 37.7799 to -121.9780
    }
}
