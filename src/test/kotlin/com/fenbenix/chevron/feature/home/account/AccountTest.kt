package com.fenbenix.chevron.feature.home.account

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenbenix.chevron.ChevronApplication
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountActivity
import com.fenbenix.chevron.feature.home.account.help.HelpSupportActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The account's jobs as a person meets them from the launcher, signed up and back on Home: Menu,
 * then log out, My account, Settings (its toggles and Delete account) and Help & support's
 * California privacy rights, each checked on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {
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
    private lateinit var token: String

    @Before
    fun signUp() {
        BackendStandIn.reset()
        host.signUp()
        token = runBlocking { (host.app as ChevronApplication).userHelper.getTokens()!!.token }
    }

    private fun string(id: Int) = host.app.getString(id)

    /** The person opens the menu on Home and taps [item]. */
    private fun openFromMenu(home: Activity, item: String) {
        host.tapDescribed(home, string(R.string.home_menu))
        host.tap(home, item)
    }

    /** The signed-up person's record on the stand-in (null once the token is refused). */
    private fun user(): JSONObject? =
        JSONObject(BackendStandIn.graphql(token, "query { user { profile { firstName lastName email zipCode birthDate } preferences { receiveEmailReceipts printReceipts receiveEmailNewsAndUpdates useBiometric smsNotifications pushNotifications } } }"))
            .optJSONObject("data")?.optJSONObject("user")

    private fun text(activity: Activity, id: Int) = activity.requireViewById<EditText>(id).text.toString()
    private fun label(activity: Activity, id: Int) = host.views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == string(id) }
    private fun switch(activity: Activity, id: Int) = host.views(label(activity, id).parent as android.view.View).filterIsInstance<SwitchCompat>().first()

    @Test
    fun `log out ends the session on the backend and Home is signed out`() {
        lateinit var home: HomeActivity
        host.start("log-out") { activity ->
            if (activity is HomeActivity) {
                home = activity
                openFromMenu(activity, string(R.string.log_out))
                host.tapDialog(string(R.string.log_out))
            }
        }
        assertEquals(null, user())
        assertFalse(home.viewModel.isLoggedIn())
    }

    @Test
    fun `my account saves name, email, zip and birth date, refusing an invalid email, and shows them on reopening`() {
        var emailError: CharSequence? = null
        var firstTry: String? = null
        host.start("my-account") { activity ->
            when (activity) {
                is HomeActivity -> openFromMenu(activity, "Pat Lee")
                is MyAccountActivity -> {
                    activity.requireViewById<EditText>(R.id.edTxtFirstName).setText("Ada")
                    activity.requireViewById<EditText>(R.id.edTxtLastName).setText("Lovelace")
                    activity.requireViewById<EditText>(R.id.edTxtEmail).setText("ada@")
                    activity.requireViewById<EditText>(R.id.zipInput).setText("94583")
                    activity.requireViewById<EditText>(R.id.birthDateInput).setText("07041990")
                    host.settle()
                    host.tap(activity, string(R.string.my_account_save))
                    emailError = activity.requireViewById<TextInputLayout>(R.id.emailLayout).error
                    firstTry = user()!!.getJSONObject("profile").getString("firstName")
                    activity.requireViewById<EditText>(R.id.edTxtEmail).setText("ada@example.com")
                    host.settle()
                    host.tap(activity, string(R.string.my_account_save))
                }
            }
        }
        assertEquals(string(R.string.need_valid_email), emailError?.toString())
        assertEquals("Pat", firstTry)
        val profile = user()!!.getJSONObject("profile")
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com", "94583"), listOf("firstName", "lastName", "email", "zipCode").map(profile::getString))
        assertEquals("1990-07-04", profile.getString("birthDate").take(10))

        val shown = mutableListOf<String>()
        host.start("my-account-again") { activity ->
            when (activity) {
                is HomeActivity -> openFromMenu(activity, "Ada Lovelace")
                is MyAccountActivity -> listOf(R.id.edTxtFirstName, R.id.edTxtLastName, R.id.edTxtEmail, R.id.zipInput, R.id.birthDateInput)
                    .forEach { shown += text(activity, it) }
            }
        }
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com", "94583", "07041990"), shown)
    }

    @Test
    fun `each settings toggle, by its row or by its switch, is saved and shown on reopening`() {
        // The device has strong biometrics and a screen lock, and the person allowed notifications.
        Shadow.extract<ShadowBiometricManager>(host.app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        shadowOf(host.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each row as the stand-in keeps it, and whether the person taps its label (the row) or its switch.
        val rows = listOf(
            Triple(R.string.receipts_at_pump, "printReceipts", true),
            Triple(R.string.email_receipts, "receiveEmailReceipts", false),
            Triple(R.string.sms_notifications, "smsNotifications", true),
            Triple(R.string.email_messaging, "receiveEmailNewsAndUpdates", false),
            Triple(R.string.push_notifications, "pushNotifications", false),
            Triple(R.string.biometric_scan, "useBiometric", true),
        )
        val before = mutableListOf<Boolean>()
        host.start("settings") { activity ->
            when (activity) {
                is HomeActivity -> openFromMenu(activity, string(R.string.settings))
                is SettingsActivity -> rows.forEach { (title, _, byRow) ->
                    before += switch(activity, title).isChecked
                    host.touch(if (byRow) label(activity, title) else switch(activity, title))
                }
            }
        }
        val expected = before.map { !it }
        val prefs = user()!!.getJSONObject("preferences")
        assertEquals(expected, rows.map { prefs.optBoolean(it.second) })

        val shown = mutableListOf<Boolean>()
        host.start("settings-again") { activity ->
            when (activity) {
                is HomeActivity -> openFromMenu(activity, string(R.string.settings))
                is SettingsActivity -> rows.forEach { shown += switch(activity, it.first).isChecked }
            }
        }
        assertEquals(expected, shown)
    }

    @Test
    fun `push switched on and then refused the notification permission is off, saved off and can be switched again`() {
        var shown = emptyList<Boolean>()
        host.start("push-refused") { activity ->
            when (activity) {
                is HomeActivity -> openFromMenu(activity, string(R.string.settings))
                is SettingsActivity -> {
                    host.touch(label(activity, R.string.push_notifications))
                    host.declinePermissions(activity)
                    switch(activity, R.string.push_notifications).let { shown = listOf(it.isChecked, it.isEnabled) }
                }
            }
        }
        assertEquals(listOf(false, true), shown)
        assertFalse(user()!!.getJSONObject("preferences").getBoolean("pushNotifications"))
    }

    @Test
    fun `deleting the account in settings ends on the signed-out Home after the confirmation`() {
        var confirmation = ""
        lateinit var home: HomeActivity
        val screens = host.start("delete-account") { activity ->
            when (activity) {
                is HomeActivity -> if (activity.intent.hasExtra("RETURN_TO_HOME_EXTRA")) {
                    home = activity
                    confirmation = host.views(host.dialog()).filterIsInstance<TextView>().joinToString(" ") { it.text }
                    host.tapDialog(string(R.string.ok))
                } else openFromMenu(activity, string(R.string.settings))
                is SettingsActivity -> host.tap(activity, string(R.string.settings_delete_account))
                is DeleteAccountActivity -> {
                    host.touch(activity.requireViewById(R.id.deleteButton))
                    host.tapDialog(string(R.string.chevron_account_delete_confirm_warning_button))
                }
            }
        }
        assertEquals(listOf("StartActivity", "HomeActivity", "SettingsActivity", "DeleteAccountActivity", "HomeActivity"), screens)
        assertTrue(confirmation, string(R.string.error_check_inbox_for_account_deletion) in confirmation)
        assertFalse(home.viewModel.isLoggedIn())
        assertEquals(null, user())
    }

    @Test
    fun `deleting my data under California privacy rights ends on the signed-out Home after the confirmation`() {
        var confirmation = ""
        lateinit var home: HomeActivity
        val screens = host.start("ca-delete") { activity ->
            when (activity) {
                is HomeActivity -> if (activity.intent.hasExtra("RETURN_TO_HOME_EXTRA")) {
                    home = activity
                    confirmation = host.views(host.dialog()).filterIsInstance<TextView>().joinToString(" ") { it.text }
                    host.tapDialog(string(R.string.ok))
                } else openFromMenu(activity, string(R.string.menu_help))
                is HelpSupportActivity -> host.tap(activity, string(R.string.help_ca_privacy))
                is CaDeleteAccountActivity -> {
                    host.tap(activity, string(R.string.ca_delete_button))
                    val sheet = host.dialog()
                    host.touch(host.views(sheet).filterIsInstance<CheckBox>().single())
                    host.views(sheet).filterIsInstance<EditText>().single().setText(string(R.string.ca_delete_verification_word))
                    host.settle()
                    host.touch(sheet.requireViewById(R.id.deleteButton))
                }
            }
        }
        assertEquals(listOf("StartActivity", "HomeActivity", "HelpSupportActivity", "CaDeleteAccountActivity", "HomeActivity"), screens)
        assertTrue(confirmation, string(R.string.ccpa_account_deletion_title) in confirmation)
        assertFalse(home.viewModel.isLoggedIn())
        assertEquals(null, user())
    }
}
