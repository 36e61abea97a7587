package com.fenbenix.chevron.feature.home.account

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Adding payment methods from the launcher, as a person taps, on the backend stand-in: cards
 * through the card form into the payment methods list, gift cards and their details, the bank
 * account through the bank's page, PayPal as far as Braintree can be had here; each way in that
 * opens the add screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddPaymentMethodTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()
    private fun s(id: Int, vararg args: Any): String = host.app.getString(id, *args)
    private fun shown(activity: Activity, vararg awaited: String) = host.texts(activity.window.decorView, *awaited)
    private fun dialog(vararg awaited: String) = host.texts(host.dialog(*awaited))

    /** How many times each screen has shown in the run, this time included. */
    private val visits = mutableMapOf<String, Int>()
    private fun visit(activity: Activity) = visits.merge(activity.javaClass.simpleName, 1, Int::plus)!!

    @Before
    fun reset() {
        BackendStandIn.reset()
    }

    @After
    fun end() = host.close()

    /** The card form: a bad number and an expired date refused with its messages, then [number] saved. */
    private fun addCard(form: Activity, number: String) {
        host.enter(form, 0, "4111111111111112")
        assertTrue(s(R.string.add_credit_card_invalid_card_number) in shown(form))
        host.enter(form, 0, number)
        host.enter(form, 1, "0120")
        host.enter(form, 2, "123")
        assertTrue(s(R.string.add_credit_card_invalid_expiration_date) in shown(form))
        host.enter(form, 1, "1240")
        host.enter(form, 3, "94583")
        assertFalse(s(R.string.add_credit_card_invalid_expiration_date) in shown(form))
        host.tap(form, s(R.string.add_credit_card_save_card))
        assertEquals(listOf(s(R.string.card_added)), dialog(s(R.string.card_added)))
    }

    @Test
    fun `two cards are added from the wallet, listed, and one is removed`() {
        host.signUp()
        val lists = mutableListOf<List<String>>()
        val screens = host.follow("add-cards") { a ->
            val n = visit(a)
            when (a.javaClass.simpleName) {
                "HomeActivity" -> {
                    host.tap(a, s(R.string.wallet_title))
                    host.tap(a, s(R.string.drawer_wallet_settings))
                }
                "AddPaymentMethodActivity" -> if (n == 1 || n == 3) {
                    host.tap(a, s(R.string.add_payment_method_credit_card))
                    host.allowPermissions(a)
                }
                "CreatePinActivity" -> host.type(a, "1357").also { host.type(a, "1357") }
                "AddCreditCardActivity" -> if (visits["CreatePinActivity"] == 1) {
                    addCard(a, if (n == 2) "4111111111111111" else "5555555555554444")
                }
                "PaymentMethodsActivity" -> {
                    lists += shown(a, *if (n == 1) arrayOf("Visa") else arrayOf("Visa", "Mastercard"))
                    if (n == 1) host.tap(a, s(R.string.payment_methods_add))
                    else {
                        host.tap(a, "Visa")
                        host.tapDialog(s(R.string.payment_methods_remove_agree))
                        host.settle(2000)
                        lists += shown(a)
                    }
                }
            }
        }
        assertEquals(
            listOf("StartActivity", "HomeActivity", "AddPaymentMethodActivity", "AddCreditCardActivity", "CreatePinActivity",
                "AddCreditCardActivity", "AddPaymentMethodActivity", "PaymentMethodsActivity", "AddPaymentMethodActivity",
                "AddCreditCardActivity", "AddPaymentMethodActivity", "PaymentMethodsActivity"),
            screens,
        )
        val visa = listOf("Visa", s(R.string.payment_method_cc_clickable, "1111"))
        val mastercard = listOf("Mastercard", s(R.string.payment_method_cc_clickable, "4444"))
        assertEquals(listOf(visa, visa + mastercard, mastercard), lists.map { it.drop(1).dropLast(1) })
    }
    /** The gift card form: [number] and [pin] sent; the location it asks for is handed over. */
    private fun addGiftCard(form: Activity, number: String, pin: String) {
        host.enter(form, 0, number)
        host.enter(form, 1, pin)
        host.tap(form, s(R.string.continue_activation))
        if (!form.isFinishing) host.handFix(form as BaseChevronActivity<*>, 37.78, -121.98)
    }

    @Test
    fun `gift cards are added from sign-up's last step and the wallet, and one is opened and removed`() {
        val lists = mutableListOf<List<String>>()
        val details = mutableListOf<List<String>>()
        val screens = host.follow("add-gift-cards") { a ->
            val n = visit(a)
            when (a.javaClass.simpleName) {
                // A new user's sign-up, as AppHost.signUp goes, to its last step.
                "PermissionsPromptActivity" -> {
                    host.tap(a, s(R.string.onboarding_permissions_continue))
                    host.declinePermissions(a)
                }
                "OnboardingActivity" -> host.tap(a, s(R.string.onboarding_get_started))
                "StartWithPhoneActivity" -> {
                    host.type(a, AppHost.PHONE)
                    host.tap(a, s(R.string.onboarding_permissions_continue))
                }
                "CodeActivity" -> host.type(a, BackendStandIn.smsCode("+1" + AppHost.PHONE))
                "CompleteProfileActivity" -> {
                    host.type(a, "Pat", "Lee", "pat.lee@example.com")
                    host.views(a.window.decorView).filterIsInstance<CheckBox>().forEach { it.isChecked = true }
                    host.tap(a, s(R.string.complete_profile_submit))
                }
                "AllDoneActivity" -> {
                    // The wallet stand-in answers that Google Pay is not ready: it is not offered.
                    assertFalse(s(R.string.all_done_gpay) in shown(a))
                    host.tap(a, s(R.string.all_done_add_payment))
                }
                // The second time the sign-up's add screen takes the linked card and goes on to Home.
                "AddPaymentMethodActivity" -> if (n == 1 || n == 3) {
                    host.tapIn(a.window.decorView, s(R.string.gift_card_title))
                    host.allowPermissions(a)
                    host.tapDialog(s(R.string.add_payment_continue))
                }
                "CreatePinActivity" -> host.type(a, "1357").also { host.type(a, "1357") }
                "AddGiftCardActivity" -> when (n) {
                    2 -> addGiftCard(a, "6006491294000002222", "2345")
                    3 -> addGiftCard(a, "6006496666000003333", "3456")
                }
                "HomeActivity" -> {
                    host.tap(a, s(R.string.wallet_title))
                    host.tap(a, s(R.string.drawer_wallet_settings))
                }
                "PaymentMethodsActivity" -> {
                    lists += shown(a, "Chevron gift card", s(R.string.payment_method_balance, "25.00"), *if (n == 2) arrayOf("Texaco gift card", s(R.string.payment_method_balance, "100.00")) else emptyArray())
                    when (n) {
                        1 -> host.tap(a, s(R.string.payment_methods_add))
                        2 -> host.tap(a, "Texaco gift card")
                    }
                }
                "GiftCardDetailsActivity" -> {
                    details += shown(a, "100.00", "6006 4966 6600 0003 333")
                    if (n == 1) host.back(a)
                    else {
                        host.tap(a, s(R.string.remove_pay_method))
                        host.tapDialog(s(R.string.yes_remove_pay_method, "Texaco gift card"))
                    }
                }
            }
        }
        assertEquals(
            listOf("StartActivity", "PermissionsPromptActivity", "OnboardingActivity", "StartWithPhoneActivity", "CodeActivity",
                "CompleteProfileActivity", "AllDoneActivity", "AddPaymentMethodActivity", "AddGiftCardActivity", "CreatePinActivity",
                "AddGiftCardActivity", "AddPaymentMethodActivity", "HomeActivity", "PaymentMethodsActivity", "AddPaymentMethodActivity",
                "AddGiftCardActivity", "GiftCardDetailsActivity", "PaymentMethodsActivity", "GiftCardDetailsActivity", "PaymentMethodsActivity"),
            screens,
        )
        // The card just linked, then the same card opened from the list: its balance and full number.
        details.forEach {
            assertTrue(it.containsAll(listOf("100.00", "6006 4966 6600 0003 333")))
        }
        val chevron = listOf("Chevron gift card", s(R.string.payment_method_balance, "25.00"))
        val texaco = listOf("Texaco gift card", s(R.string.payment_method_balance, "100.00"))
        assertEquals(listOf(chevron, chevron + texaco, chevron), lists.map { it.drop(1).dropLast(1) })
    }

    @Test
    fun `the add-payment link offers PayPal, which ends at Braintree, and a bank account, linked on the bank's page`() {
        // The person's account is one the backend lets pay by bank account.
        BackendStandIn.post("/stub/features", """{"Ach": true}""")
        host.signUp()
        var offered = emptyList<String>()
        var list = emptyList<String>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chevronpay://deeplink/addpayment")).setPackage(host.app.packageName)
            .setClassName(host.app, DeepLinkActivity::class.java.name)
        val screens = host.follow("add-bank-paypal", link) { a ->
            val n = visit(a)
            when (a.javaClass.simpleName) {
                "AddPaymentMethodActivity" -> when (n) {
                    1 -> {
                        // The enrollment line shows until the backend's payment groups hide it on this add screen.
                        host.await { s(R.string.add_payment_method_enrollment) !in shown(a) }
                        offered = shown(a)
                        // Location was declined at sign-up: the app asks for it in the settings,
                        // where the person allows it before trying again.
                        host.tap(a, s(R.string.add_payment_method_paypal))
                        host.tapDialog(s(R.string.ok))
                        shadowOf(host.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                        host.tap(a, s(R.string.add_payment_method_paypal))
                        host.handFix(a as BaseChevronActivity<*>, 37.78, -121.98)
                    }
                    2 -> {
                        assertEquals(s(R.string.example_error_msg), dialog().first())
                        host.tapDialog(s(R.string.ok_uppercase))
                        host.tap(a, s(R.string.add_payment_method_ach))
                    }
                    3 -> assertEquals(listOf(s(R.string.ach_method_linked)), dialog(s(R.string.ach_method_linked)))
                }
                "CreatePinActivity" -> host.type(a, "1357").also { host.type(a, "1357") }
                "WebContentActivity" -> host.tapWebLink(a, "Link Stub Bank checking")
                "PaymentMethodsActivity" -> list = shown(a, "Bank account")
            }
        }
        assertEquals(
            listOf("DeepLinkActivity", "AddPaymentMethodActivity", "CreatePinActivity", "AddPaymentMethodActivity",
                "WebContentActivity", "AddPaymentMethodActivity", "PaymentMethodsActivity"),
            screens,
        )
        // No Venmo: it is offered only where Venmo's own app can be switched to, and none is here.
        assertEquals(
            listOf(R.string.add_payment_method_credit_card, R.string.add_payment_method_rewards_card, R.string.add_payment_method_paypal,
                R.string.add_payment_method_ach, R.string.gift_card_title, R.string.add_payment_method_cancel).map { s(it) },
            offered,
        )
        assertTrue("Bank account" in list)
    }
}
