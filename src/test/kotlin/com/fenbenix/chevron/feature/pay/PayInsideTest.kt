package com.fenbenix.chevron.feature.pay

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.pay.PayPerson.Companion.PIN
import com.fenbenix.chevron.feature.pay.PayPerson.Companion.STATION
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Paying inside, as a person taps, on the backend stand-in: the QR code the cashier scans, the
 * receipt that follows it, and the receipt history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PayInsideTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()
    private val person = PayPerson(host)
    private fun s(id: Int) = host.app.getString(id)

    @After
    fun end() = host.close()

    private fun texts(activity: Activity) = host.texts(activity.window.decorView)

    /** The text of the QR code the screen shows, read from what it draws. */
    private fun qrCode(activity: Activity): String {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun `inside, the QR code leads to the receipt, the history lists it and last month's fueling, its periods narrow them and one opens`() {
        BackendStandIn.reset()
        // The person signed up and fueled at the pump 35 days ago (the stand-in's clock is set back).
        BackendStandIn.post("/stub/clock", "{\"days\": -35}")
        host.signUp()
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lastMonth = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -35) }.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)!!
        val visits = mutableMapOf<String, Int>()
        var qr = ""
        var pumpReceipt = emptyList<String>()
        var insideReceipt = emptyList<String>()
        val listed = mutableListOf<List<String>>()
        var opened = emptyList<String>()
        val screens = host.follow("pay-inside") { a ->
            val visit = visits.merge(a.javaClass.simpleName, 1, Int::plus)!!
            when (a.javaClass.simpleName) {
                "HomeActivity" -> when (visit) {
                    1 -> {
                        host.handFix(a as BaseChevronActivity<*>, STATION.first, STATION.second)
                        host.touch(a, s(R.string.button_pay))
                    }
                    2 -> {
                        // Today, at the station again: paying inside.
                        BackendStandIn.post("/stub/clock", "{\"days\": 0}")
                        host.handFix(a as BaseChevronActivity<*>, STATION.first, STATION.second)
                        host.touch(a, s(R.string.pay_with_coffee))
                    }
                    3 -> {
                        host.tap(a, s(R.string.wallet_title))
                        host.tap(a, s(R.string.wallet_history))
                    }
                }
                "FuelingPumpActivity" -> { person.turnWheel(a, 1); host.tap(a, s(R.string.continue_button)) }
                "FuelingDetailsActivity" -> {
                    // The first time there is no pay method yet: the payment asks for one.
                    host.tap(a, s(R.string.done))
                    if (visit == 2) person.enterPin(PIN)
                }
                "FuelingProcessActivity" -> {
                    host.startService(TransactionPollingService::class.java)
                    person.await { shadowOf(host.app).peekNextStartedActivity() != null }
                }
                "PayInsideActivity" -> host.tap(a, s(R.string.pay_in_store_inside_authorization_button))
                "PayQrActivity" -> {
                    qr = qrCode(a)
                    // The cashier scans it; the screen watches the transaction until its receipt.
                    person.await { shadowOf(host.app).peekNextStartedActivity() != null }
                }
                "ReceiptActivity" -> {
                    // The person reads the receipt once it has loaded.
                    person.await { s(R.string.total_label) in texts(a) }
                    if (visit == 1) pumpReceipt = texts(a)
                    if (visit == 2) insideReceipt = texts(a)
                    if (visit == 3) opened = texts(a)
                    host.back(a)
                }
                "ReceiptsActivity" -> {
                    // The person reads the list once its two purchases have loaded, and back from the filters the period's one.
                    person.await { texts(a).count { it.startsWith("$") } == if (visit > 1) 1 else 2 }
                    listed += texts(a)
                    when (visit) {
                        1, 2 -> host.touch(a, s(R.string.filtering_list))
                        // Last month's fueling opens.
                        3 -> host.tap(a, "Chevron San Ramon")
                    }
                }
                "ReceiptsFiltersActivity" -> host.tapIn(a.window.decorView, if (visit == 1) "This Month" else lastMonth)
                else -> person.addCard(a)
            }
        }

        // The receipt follows the scan of the code, which holds the transaction's 12 digits.
        assertTrue(qr, Regex("\\d{12}").matches(qr))
        val inside = screens.indexOf("PayInsideActivity")
        assertEquals(listOf("PayInsideActivity", "PayQrActivity", "ReceiptActivity"), screens.subList(inside, inside + 3))
        fun total(receipt: List<String>) = receipt[receipt.indexOf(s(R.string.total_label)) + 1]
        val bought = total(insideReceipt)
        val pump = total(pumpReceipt)
        // The history lists both; this month's period keeps the purchase inside, last month's the fueling.
        val (all, thisMonth, previous) = listed
        assertTrue(all.toString(), bought in all && pump in all)
        assertTrue(thisMonth.toString(), bought in thisMonth && pump !in thisMonth)
        assertTrue(previous.toString(), pump in previous && bought !in previous && lastMonth in previous)
        // The fueling's receipt opens from the list.
        assertTrue(opened.toString(), pump in opened && "2400 Crow Canyon Rd" in opened)
    }
}
