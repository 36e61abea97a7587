package com.fenbenix.chevron.feature.pay

import android.Manifest
import android.app.NotificationManager
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.pay.PayPerson.Companion.PIN
import com.fenbenix.chevron.feature.pay.PayPerson.Companion.STATION
import com.fenbenix.chevron.feature.pay.fueling.CarWashDialog
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Paying at the pump from Home, as a person taps, on the backend stand-in: the pump, a card added
 * on the way, a car wash and the PIN start the fueling, which the polling service follows (with
 * its notification) to the receipt; a second fueling is cancelled while it runs; a payment by
 * bank account waits for the bank's agreement.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PayAtPumpTest {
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

    /** [anew] as Android makes [dialog] again after the app's process was ended: its arguments come back from a parcel. */
    private fun <D : DialogFragment> afterProcessEnded(dialog: D, anew: D): List<String> {
        val parcel = Parcel.obtain()
        parcel.writeBundle(dialog.requireArguments())
        parcel.setDataPosition(0)
        anew.arguments = parcel.readBundle(PayMethod::class.java.classLoader)
        parcel.recycle()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        anew.show(screen.supportFragmentManager, "restored")
        host.settle()
        return person.dialogTexts()
    }

    @Test
    fun `the car wash list shows its washes again after the app's process was ended`() {
        val washes = arrayOf(CarWash("Basic Wash", "5.00", "basic"), CarWash("Deluxe Wash", "9.00", "deluxe"))
        val shown = afterProcessEnded(CarWashDialog().apply { carWashes = washes }, CarWashDialog())
        assertTrue(shown.toString(), shown.containsAll(listOf("Basic Wash", "Deluxe Wash")))
    }

    @Test
    fun `the pay method list shows its cards again after the app's process was ended`() {
        val cards = arrayOf(PayMethod(type = PayMethodType.VISA, identifier = "1111", guid = "v"), PayMethod(type = PayMethodType.MASTERCARD, identifier = "2222", guid = "m"))
        val shown = afterProcessEnded(PayMethodSelectorDialog().apply { payMethods = cards; payOrigin = PayOrigin.PAY_AT_PUMP }, PayMethodSelectorDialog())
        assertTrue(shown.toString(), shown.containsAll(listOf("Visa", "Ending in 1111", "Mastercard", "Ending in 2222")))
    }

    @Test
    fun `the pump, a card, a car wash and the PIN start a fueling that ends in its receipt, and a second one is cancelled`() {
        BackendStandIn.reset()
        host.signUp()
        // The person lets the app use location (in the system settings, having declined it at first).
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java))
        val visits = mutableMapOf<String, Int>()
        var wash = emptyList<String>()
        var wrongPin = emptyList<String>()
        val notices = mutableSetOf<String>()
        var receipt = emptyList<String>()
        var cancelled = emptyList<String>()
        val screens = host.follow("pay-at-pump") { a ->
            val visit = visits.merge(a.javaClass.simpleName, 1, Int::plus)!!
            when (a.javaClass.simpleName) {
                "HomeActivity" -> when (visit) {
                    // At the station: Home offers its pay buttons.
                    1 -> {
                        host.handFix(a as BaseChevronActivity<*>, STATION.first, STATION.second)
                        host.touch(a, s(R.string.button_pay))
                    }
                    // Back from the receipt: paying again asks for the location anew.
                    2 -> {
                        host.tap(a, s(R.string.pay_at_the_pump_button))
                        host.handFix(a as BaseChevronActivity<*>, STATION.first, STATION.second)
                    }
                }
                "FuelingPumpActivity" -> {
                    person.turnWheel(a, if (visit == 1) 3 else 5)
                    host.tap(a, s(R.string.continue_button))
                }
                "FuelingDetailsActivity" -> when (visit) {
                    // No pay method yet: the payment asks for one.
                    1 -> host.tap(a, s(R.string.done))
                    2 -> {
                        host.touch(a, s(R.string.add_onto_your_purchase))
                        host.tapDialog("Basic Wash")
                        wash = host.texts(a.window.decorView) + person.dialogTexts()
                        host.tap(a, s(R.string.done))
                        person.enterPin("1111")
                        host.dialog("The PIN you entered is incorrect.")
                        wrongPin = person.dialogTexts()
                        person.enterPin(PIN)
                    }
                    // The PIN given in this session authorises the second payment.
                    else -> host.tap(a, s(R.string.done))
                }
                "FuelingProcessActivity" -> {
                    host.startService(TransactionPollingService::class.java)
                    if (visit == 1) {
                        person.await {
                            notifications.allNotifications.forEach { notices += it.extras.getCharSequence("android.title").toString() }
                            shadowOf(host.app).peekNextStartedActivity() != null
                        }
                    } else {
                        person.await { s(R.string.cancelTransaction) in host.texts(a.window.decorView) }
                        host.tap(a, s(R.string.cancelTransaction))
                        host.tapDialog(s(R.string.cancelTransactionConfirm))
                        host.dialog(s(R.string.alert_cancel_transaction_success_title))
                        cancelled = person.dialogTexts()
                    }
                }
                "ReceiptActivity" -> {
                    receipt = host.texts(a.window.decorView, "2400 Crow Canyon Rd", "Visa", "1111", "Basic Wash")
                    host.back(a)
                }
                else -> person.addCard(a)
            }
        }

        // The card is added on the way, with the PIN the app asks for before the first one.
        assertTrue("CreatePinActivity" in screens)
        val card = setOf("AddPaymentMethodActivity", "AddCreditCardActivity", "CreatePinActivity")
        assertEquals(
            listOf(
                "StartActivity", "HomeActivity", "FuelingPumpActivity", "FuelingDetailsActivity", "FuelingDetailsActivity",
                "FuelingProcessActivity", "ReceiptActivity",
                "HomeActivity", "FuelingPumpActivity", "FuelingDetailsActivity", "FuelingProcessActivity",
            ),
            screens.filterNot { it in card },
        )
        // The car wash chosen in its list (which closes, leaving the fueling details open) is on the details.
        assertTrue(wash.toString(), "Basic Wash" in wash && "Car wash" !in wash)
        assertTrue(wrongPin.toString(), "The PIN you entered is incorrect." in wrongPin)
        assertTrue(notices.toString(), "Pump 3 is ready" in notices)
        assertTrue(receipt.toString(), receipt.containsAll(listOf("2400 Crow Canyon Rd", "Visa", "1111", "Basic Wash")))
        assertTrue(cancelled.toString(), s(R.string.alert_cancel_transaction_success_title) in cancelled)
    }

    @Test
    fun `a payment by bank account asks for the bank's agreement first, as Home does once it knows of the account`() {
        BackendStandIn.reset()
        // The person's account is one the backend lets pay by bank account.
        BackendStandIn.post("/stub/features", """{"Ach": true}""")
        host.signUp()
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The person links a bank account from the wallet, on the bank's page.
        val visits = mutableMapOf<String, Int>()
        host.follow("bank-account") { a ->
            val visit = visits.merge(a.javaClass.simpleName, 1, Int::plus)!!
            when (a.javaClass.simpleName) {
                "HomeActivity" -> if (visit == 1) {
                    host.handFix(a as BaseChevronActivity<*>, STATION.first, STATION.second)
                    host.tap(a, s(R.string.wallet_title))
                    host.tap(a, s(R.string.drawer_wallet_settings))
                }
                "AddPaymentMethodActivity" -> if (visit == 1) host.tap(a, s(R.string.add_payment_method_ach))
                "CreatePinActivity" -> { host.type(a, PIN); host.type(a, PIN) }
                "WebContentActivity" -> host.tapWebLink(a, "Link Stub Bank checking")
            }
        }
        host.close()
        // The next time the app starts, Home asks for the agreement; the person leaves it for now
        // and pays at the pump by the bank account.
        var asked = emptyList<String>()
        var askedAgain = emptyList<String>()
        var afterAgreeing = emptyList<String>()
        var details = emptyList<String>()
        val screens = host.follow("bank-payment") { a ->
            when (a.javaClass.simpleName) {
                "HomeActivity" -> {
                    host.dialog(s(R.string.ach_terms_description))
                    asked = person.dialogTexts()
                    person.closeDialog()
                    host.handFix(a as BaseChevronActivity<*>, STATION.first, STATION.second)
                    host.touch(a, s(R.string.button_pay))
                }
                "FuelingPumpActivity" -> {
                    person.turnWheel(a, 2)
                    host.tap(a, s(R.string.continue_button))
                }
                "FuelingDetailsActivity" -> {
                    details = host.texts(a.window.decorView)
                    host.tap(a, s(R.string.done))
                    host.dialog(s(R.string.ach_terms_description))
                    askedAgain = person.dialogTexts()
                    host.tapDialog(s(R.string.ach_terms_agree))
                    afterAgreeing = person.dialogTexts()
                    // Agreed: the payment goes on to the PIN.
                    host.tap(a, s(R.string.done))
                    person.enterPin(PIN)
                }
            }
        }

        val agreement = s(R.string.ach_terms_description)
        assertTrue(asked.toString(), agreement in asked)
        assertTrue(askedAgain.toString(), agreement in askedAgain)
        assertTrue(afterAgreeing.toString(), afterAgreeing.isEmpty())
        assertEquals(listOf("StartActivity", "HomeActivity", "FuelingPumpActivity", "FuelingDetailsActivity", "FuelingProcessActivity"), screens)
        assertTrue(details.toString(), "Bank account " + s(R.string.pay_ach_discount_checking_short) in details)
    }

    @Test
    fun `at a station of four pumps, a wheel turned past the last pump settles on the last pump`() {
        BackendStandIn.reset()
        host.signUp()
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var header = emptyList<String>()
        host.follow("few-pumps") { a ->
            when (a.javaClass.simpleName) {
                // By 101 S El Camino Real, the station of four pumps, away from its neighbour.
                "HomeActivity" -> {
                    host.handFix(a as BaseChevronActivity<*>, 37.5645, -122.3255)
                    host.touch(a, s(R.string.button_pay))
                }
                // Six places round: the dot and four pumps fill five of the wheel's eight places.
                "FuelingPumpActivity" -> {
                    person.turnWheel(a, 3)
                    person.turnWheel(a, 3)
                    header = host.texts(a.window.decorView)
                }
            }
        }
        assertTrue(header.toString(), "4" in header)
    }
}
