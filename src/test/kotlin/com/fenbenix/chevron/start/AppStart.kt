package com.fenbenix.chevron.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenbenix.chevron.R
import com.fenbenix.chevron.testing.BackendStandIn
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app's start (README, "Start the app"; tools/start.sh runs it): the app under Robolectric from
 * its manifest, on the backend stand-in. The host's part only: it launches the launcher activity,
 * starts each activity the app asks for, answers permission requests, and taps what a person taps.
 * Each screen reached is printed and written to target/start/<case>-<n>-<screen>.png.
 * AppStartTest runs the same start as a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
open class AppStart {
    companion object {
        const val PHONE = "5551234567"

        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun firstRun() {
        BackendStandIn.reset()
        val screens = start("first-run") { activity ->
            // The person taps the prompt's button and declines location when the host asks.
            if (activity.javaClass.simpleName == "PermissionsPromptActivity") {
                tap(activity, app.getString(R.string.onboarding_permissions_continue))
                declinePermissions(activity)
            }
        }
        assertEquals(listOf("StartActivity", "PermissionsPromptActivity", "OnboardingActivity"), screens)
    }

    @Test
    fun signedIn() {
        BackendStandIn.reset()
        // The person's first run: through onboarding, signs up with a phone number and the code the
        // stand-in "sent" by SMS, completes the profile and leaves the offer to add a payment method.
        start("sign-in") { activity ->
            when (activity.javaClass.simpleName) {
                "PermissionsPromptActivity" -> {
                    tap(activity, app.getString(R.string.onboarding_permissions_continue))
                    declinePermissions(activity)
                }
                "OnboardingActivity" -> tap(activity, app.getString(R.string.onboarding_get_started))
                "StartWithPhoneActivity" -> {
                    type(activity, PHONE)
                    tap(activity, app.getString(R.string.onboarding_permissions_continue))
                }
                "CodeActivity" -> type(activity, BackendStandIn.smsCode("+1$PHONE"))
                "CompleteProfileActivity" -> {
                    type(activity, "Pat", "Lee", "pat.lee@example.com")
                    views(activity.window.decorView).filterIsInstance<CheckBox>().forEach { it.isChecked = true }
                    tap(activity, app.getString(R.string.complete_profile_submit))
                }
                "AllDoneActivity" -> tap(activity, app.getString(R.string.all_done_later))
            }
        }
        // The signed-in user starts the app again: the splash routes to Home.
        assertEquals(listOf("StartActivity", "HomeActivity"), start("signed-in"))
    }

    /** Launches the launcher activity and follows the app's own routes; returns the screens reached. */
    fun start(case: String, person: (Activity) -> Unit = {}): List<String> {
        val screens = mutableListOf<String>()
        val task = mutableListOf<ActivityController<out Activity>>()
        // Frames run only as settle moves the clock, so a screen's endless animation can't hold the looper.
        ShadowChoreographer.setPaused(true)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null && screens.size < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).setup()
            val activity = controller.get()
            settle()
            screens += type.simpleName
            val png = File("target/start/$case-${screens.size}-${type.simpleName}.png")
            capture(activity, png)
            println("$case: screen ${screens.size}: ${type.simpleName} ($png)")
            person(activity)
            task += controller
            intent = nextScreen(controller)
            // A cleared task ends every screen in it, as Android does.
            if (intent != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) task.forEach { it.get().finish() }
            // The host pauses and stops the screen left behind, and ends the screens that finished.
            if (resumed(activity)) controller.pause()
            controller.stop()
            task.removeAll { it.get().isFinishing.also { finished -> if (finished) it.destroy() } }
        }
        return screens
    }

    /** Runs the main looper while the app's background work (the backend calls) finishes. */
    private fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun resumed(activity: Activity) = (activity as LifecycleOwner).lifecycle.currentState == Lifecycle.State.RESUMED

    private fun nextScreen(controller: ActivityController<out Activity>, timeoutMillis: Long = 10_000): Intent? {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // A screen that finishes is paused first, as Android does: its onPause may lead on.
            if (controller.get().isFinishing && resumed(controller.get())) controller.pause()
            // An intent with no component is another app's screen (the permission dialog), which the host plays itself.
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) return it }
            settle(100)
        }
        return null
    }

    private fun capture(activity: Activity, png: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Clicks the composable or view that shows [label]. */
    fun tap(activity: Activity, label: String) {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        val node = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && n.config.contains(SemanticsActions.OnClick) }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == label && it.isShown }.performClick()
        settle()
    }

    /** Types [texts] into the screen's empty text fields, one each, in order. */
    fun type(activity: Activity, vararg texts: String) {
        val fields = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown && it.text.isEmpty() }.toList()
        texts.forEachIndexed { i, text -> fields[i].setText(text) }
        settle()
    }

    /** The person declines the permissions the activity asked for (no location service runs under this host). */
    fun declinePermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )
        settle()
    }
}
