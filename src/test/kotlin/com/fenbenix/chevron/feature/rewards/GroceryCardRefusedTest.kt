package com.fenbenix.chevron.feature.rewards

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Linking a grocery rewards card from the Wallet, from the launcher, when the backend refuses the card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GroceryCardRefusedTest {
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

    /** Someone else, on their own phone, signs up and links [card] to their account. */
    private fun someoneElseLinks(card: String) {
        val phone = "+15559876543"
        BackendStandIn.graphql(null, "mutation { requestOtp(input: {identifier: \"$phone\", mode: PhoneEnrollment}) { success } }")
        val signedIn = BackendStandIn.graphql(null, "mutation { verifyPhoneByOtp(input: {phone: \"$phone\", passcode: \"${BackendStandIn.smsCode(phone)}\"}) { authTokenContainer { accessToken } } }")
        val token = Regex("\"accessToken\": *\"([^\"]+)\"").find(signedIn)!!.groupValues[1]
        BackendStandIn.graphql(token, "mutation { linkSafewayRewardsCard(input: {cardNumber: \"$card\"}) }")
    }

    @Test
    fun `a card linked to another account is refused with the backend's message under the field`() {
        BackendStandIn.reset()
        someoneElseLinks("4321098765")
        host.signUp()
        var refusal: List<String> = emptyList()
        val screens = host.start("grocery-refused") { activity ->
            when (activity) {
                is HomeActivity -> {
                    host.tap(activity, activity.getString(R.string.wallet_title))
                    host.tap(activity, activity.getString(R.string.wallet_grocery_view_title))
                }
                is LinkRewardsActivity -> {
                    host.type(activity, "4321098765")
                    host.tapIn(activity.window.decorView, "Link card")
                    refusal = host.texts(activity.window.decorView, "This card is linked to another account")
                }
            }
        }
        assertEquals(listOf("StartActivity", "HomeActivity", "LinkRewardsActivity"), screens)
        assertTrue(refusal.toString(), "This card is linked to another account" in refusal)
    }
}
