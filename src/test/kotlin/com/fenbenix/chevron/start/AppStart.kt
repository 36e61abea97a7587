package com.fenbenix.chevron.start

import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README, "Start the app"; tools/start.sh runs it): the app under Robolectric from
 * its manifest, on the backend stand-in, driven by AppHost (the host's part only: it launches the
 * launcher activity, starts each activity the app asks for, answers permission requests, and taps
 * what a person taps). AppStartTest runs the same start as a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
open class AppStart {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()

    @Test
    fun firstRun() {
        BackendStandIn.reset()
        val screens = host.start("first-run") { activity ->
            // The person taps the prompt's button and declines location when the host asks.
            if (activity.javaClass.simpleName == "PermissionsPromptActivity") {
                host.tap(activity, host.app.getString(com.fenbenix.chevron.R.string.onboarding_permissions_continue))
                host.declinePermissions(activity)
            }
        }
        assertEquals(listOf("StartActivity", "PermissionsPromptActivity", "OnboardingActivity"), screens)
    }

    @Test
    fun signedIn() {
        BackendStandIn.reset()
        // The person's first run: through onboarding, signs up with a phone number and the code the
        // stand-in "sent" by SMS, completes the profile and leaves the offer to add a payment method.
        host.signUp()
        // The signed-in user starts the app again: the splash routes to Home.
        assertEquals(listOf("StartActivity", "HomeActivity"), host.start("signed-in"))
    }
}
