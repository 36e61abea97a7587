package com.fenbenix.chevron.feature.security

import android.app.Activity
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.SwitchCompat
import com.fenbenix.chevron.ChevronApplication
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.SettingsActivity
import com.fenbenix.chevron.feature.security.pin.EditPinCodeActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The PIN and biometrics as a person meets them from the launcher: Settings → Change PIN (and its
 * "forgot" footer) for a signed-up person with a PIN, and the biometrics offer that follows the
 * PIN created on the way to adding a gift card right after sign-up; checked on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PinAndBiometricsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()

    @After
    fun closeApp() = host.close()

    @Before
    fun reset() {
        BackendStandIn.reset()
    }

    private fun string(id: Int) = host.app.getString(id)

    private fun token() = runBlocking { (host.app as ChevronApplication).userHelper.getTokens()!!.token }

    /** What the stand-in answers when [pin] is checked for the person holding [token]. */
    private fun verify(token: String, pin: String) = BackendStandIn.graphql(token, "mutation { verifyPinCode(input: { pinCode: \"$pin\" }) }")

    /** Signs up, gives the person the PIN 1357 and opens Settings → Change PIN, where [person] acts. */
    private fun changePin(case: String, person: (EditPinCodeActivity) -> Unit): String {
        host.signUp()
        val token = token()
        BackendStandIn.graphql(token, "mutation { setPinCode(input: { pinCode: \"1357\" }) }")
        host.start(case) { activity ->
            when (activity) {
                is HomeActivity -> {
                    host.tapDescribed(activity, string(R.string.home_menu))
                    host.tap(activity, string(R.string.settings))
                }
                is SettingsActivity -> host.tap(activity, string(R.string.settings_edit_pin))
                is EditPinCodeActivity -> person(activity)
            }
        }
        return token
    }

    private fun shown(activity: Activity, text: String) =
        host.views(activity.window.decorView).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == text }

    @Test
    fun `change PIN refuses a wrong current PIN and a mismatched confirmation, then the new PIN verifies`() {
        val pages = mutableListOf<Int>()
        var mismatchShown = false
        val token = changePin("change-pin") { activity ->
            val flipper = host.views(activity.window.decorView).filterIsInstance<ViewFlipper>().single()
            // The person types each PIN into the field on show and presses the keyboard's done key.
            fun enter(pin: String) {
                (flipper.currentView as EditText).run {
                    setText(pin)
                    onEditorAction(EditorInfo.IME_ACTION_DONE)
                }
                host.settle()
                if (pin == "1357") host.await { flipper.displayedChild == 1 } // the current PIN, checked by the backend
                pages += flipper.displayedChild
            }
            enter("9999") // a wrong current PIN
            enter("1357")
            enter("2580") // the new PIN
            enter("2581") // a confirmation that doesn't match
            mismatchShown = shown(activity, string(R.string.app_pincode_not_match))
            enter("2580")
            enter("2580")
        }
        // current, current, new, confirm, back to new, confirm, (changed)
        assertEquals(listOf(0, 1, 2, 1, 2, 2), pages)
        assertTrue(mismatchShown)
        val answer = JSONObject(verify(token, "2580"))
        assertTrue(answer.toString(), answer.getJSONObject("data").getBoolean("verifyPinCode"))
    }

    @Test
    fun `forgot PIN shows its text and resets the PIN`() {
        var footerShown = false
        var closed = false
        val token = changePin("forgot-pin") { activity ->
            footerShown = shown(activity, string(R.string.pinResetDialogTitle))
            host.tap(activity, string(R.string.pinResetDialogTitle))
            host.await { activity.isFinishing }
            closed = activity.isFinishing
        }
        assertTrue(footerShown)
        assertTrue(closed)
        // The stand-in holds no PIN any more (5020: create a PIN first).
        assertTrue("5020" in verify(token, "1357"))
    }

    @Test
    fun `turning on biometrics with the switch off sends it off`() {
        // The device has strong biometrics and a screen lock, so a new PIN is followed by the offer.
        Shadow.extract<ShadowBiometricManager>(host.app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        shadowOf(host.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        var offered = false
        // AppHost.signUp's person, who adds a gift card right away: that asks for a PIN first.
        host.start("sign-up-gift-card") { activity ->
            when (activity.javaClass.simpleName) {
                "PermissionsPromptActivity" -> {
                    host.tap(activity, string(R.string.onboarding_permissions_continue))
                    host.declinePermissions(activity)
                }
                "OnboardingActivity" -> host.tap(activity, string(R.string.onboarding_get_started))
                "StartWithPhoneActivity" -> {
                    host.type(activity, AppHost.PHONE)
                    host.tap(activity, string(R.string.onboarding_permissions_continue))
                }
                "CodeActivity" -> host.type(activity, BackendStandIn.smsCode("+1" + AppHost.PHONE))
                "CompleteProfileActivity" -> {
                    host.type(activity, "Pat", "Lee", "pat.lee@example.com")
                    host.views(activity.window.decorView).filterIsInstance<android.widget.CheckBox>().forEach { it.isChecked = true }
                    host.tap(activity, string(R.string.complete_profile_submit))
                }
                "AllDoneActivity" -> host.tap(activity, string(R.string.all_done_add_payment))
                "AddPaymentMethodActivity" -> {
                    host.touch(activity.requireViewById(R.id.giftCardTitle))
                    host.allowPermissions(activity) // adding a payment method asks for location
                    host.tapDialog(string(R.string.add_payment_continue))
                }
                "CreatePinActivity" -> {
                    host.type(activity, "1357")
                    host.type(activity, "1357")
                }
                "BiometricActivity" -> {
                    offered = true
                    // The person switches the offer off, then taps the button.
                    host.touch(host.views(activity.window.decorView).filterIsInstance<SwitchCompat>().single())
                    host.tap(activity, string(R.string.biometric_enable))
                }
            }
        }
        assertTrue(offered)
        val user = JSONObject(BackendStandIn.graphql(token(), "query { user { preferences { useBiometric } } }")).getJSONObject("data").getJSONObject("user")
        assertEquals(false, user.getJSONObject("preferences").get("useBiometric"))
    }
}
