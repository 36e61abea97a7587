package com.fenbenix.chevron.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.LocationHelper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The host's part of a run from the launcher, under Robolectric on the backend stand-in: it
 * launches the launcher activity (or the intent a link or notification sends), starts each
 * activity the app asks for, answers permission requests, hands location fixes to the app as
 * Play services would, and taps and types what a person does. Each screen reached is printed
 * and written to target/start/<case>-<n>-<screen>.png. AppStart (tools/start.sh) runs on it.
 */
class AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The screens of the task, the newest last; a screen the app finished is gone. */
    val task = mutableListOf<ActivityController<out Activity>>()

    /**
     * Launches [intent] (the launcher's by default) and follows the app's own routes; [person]
     * acts on each screen as it opens. Returns the screens reached.
     */
    fun start(
        case: String,
        intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName),
        person: (Activity) -> Unit = {},
    ): List<String> {
        val screens = mutableListOf<String>()
        // Frames run only as settle moves the clock, so a screen's endless animation can't hold the looper.
        ShadowChoreographer.setPaused(true)
        var next = intent
        while (next != null && screens.size < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, next).setup()
            val activity = controller.get()
            settle()
            screens += type.simpleName
            val png = File("target/start/$case-${screens.size}-${type.simpleName}.png")
            capture(activity, png)
            println("$case: screen ${screens.size}: ${type.simpleName} ($png)")
            person(activity)
            task += controller
            next = nextScreen(controller)
            // A cleared task ends every screen in it, as Android does.
            if (next != null && next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) task.forEach { it.get().finish() }
            // The host pauses and stops the screen left behind, and ends the screens that finished.
            if (resumed(activity)) controller.pause()
            controller.stop()
            task.removeAll { it.get().isFinishing.also { finished -> if (finished) it.destroy() } }
        }
        return screens
    }

    /**
     * A new user's first run: the person declines location, goes through onboarding, signs up
     * with [phone] and the code the stand-in "sent" by SMS, completes the profile and leaves the
     * offer to add a payment method.
     */
    fun signUp(phone: String = PHONE) = start("sign-up") { activity ->
        when (activity.javaClass.simpleName) {
            "PermissionsPromptActivity" -> {
                tap(activity, app.getString(R.string.onboarding_permissions_continue))
                declinePermissions(activity)
            }
            "OnboardingActivity" -> tap(activity, app.getString(R.string.onboarding_get_started))
            "StartWithPhoneActivity" -> {
                type(activity, phone)
                tap(activity, app.getString(R.string.onboarding_permissions_continue))
            }
            "CodeActivity" -> type(activity, BackendStandIn.smsCode("+1$phone"))
            "CompleteProfileActivity" -> {
                type(activity, "Pat", "Lee", "pat.lee@example.com")
                views(activity.window.decorView).filterIsInstance<CheckBox>().forEach { it.isChecked = true }
                tap(activity, app.getString(R.string.complete_profile_submit))
            }
            "AllDoneActivity" -> tap(activity, app.getString(R.string.all_done_later))
        }
    }

    /** Runs the main looper while the app's background work (the backend calls) finishes. */
    fun settle(millis: Long = 1500) {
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

    fun views(v: View): Sequence<View> =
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
    fun declinePermissions(activity: Activity) = answerPermissions(activity, PackageManager.PERMISSION_DENIED)

    /** The person allows the permissions the activity asked for; the host grants them (and switches location on). */
    fun allowPermissions(activity: Activity) {
        shadowOf(activity).lastRequestedPermission?.let { shadowOf(app).grantPermissions(*it.requestedPermissions) }
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED)
    }

    private fun answerPermissions(activity: Activity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle()
    }

    /**
     * Hands a fix at [latitude], [longitude] to the callback the app gave the location client, as
     * Play services would (no location service answers under this host).
     */
    fun handFix(activity: BaseChevronActivity<*>, latitude: Double, longitude: Double) {
        val field = LocationHelper::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
        val fix = Location("fused").apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        (field.get(activity.locationHelper) as LocationCallback).onLocationResult(LocationResult.create(listOf(fix)))
        settle()
    }

    private fun nodes(window: View): Sequence<SemanticsNode> {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        return views(window).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the composable or view described as [description] (an icon button's content description). */
    fun tapDescribed(activity: Activity, description: String) {
        val node = nodes(activity.window.decorView)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) && n.config.contains(SemanticsActions.OnClick) }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else views(activity.window.decorView).first { it.contentDescription?.toString() == description && it.isShown }.performClick()
        settle()
    }

    /** The window of the newest dialog the screen shows (a dialog fragment draws in its own window). */
    fun dialog(activity: Activity): View? = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView

    /**
     * Touches what shows [label] in [window] (a screen's or a dialog's) as a finger does: the
     * composable's click, or the innermost clickable view that holds the text (a list row, a
     * button around its label).
     */
    fun touch(window: View, label: String) {
        val node = nodes(window).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && n.config.contains(SemanticsActions.OnClick)
        }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else generateSequence<View>(views(window).filterIsInstance<TextView>().first { it.text.toString() == label && it.isShown }) { it.parent as? View }
            .first { it.isClickable }.performClick()
        settle()
    }

    /** Types [text] into the screen's first composable text field, in place of what it held. */
    fun typeField(activity: Activity, text: String) {
        val field = nodes(activity.window.decorView).first { it.config.contains(SemanticsActions.SetText) }
        field.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        settle(200)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
        // The device draws the typed text; Compose lays a field out again as it draws (Robolectric draws no frames).
        activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
    }

    /** The texts [window] shows: its text views' and its composables'. */
    fun texts(window: View): List<String> =
        views(window).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList() +
            nodes(window).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()

    /**
     * The person is back on [caller] after [finished], a screen it opened, has ended: as Android
     * does, [caller] gets the result [finished] set when it opened it for one, and starts and
     * resumes again; [person] acts on it, then the host leaves it paused and stopped, as [start]
     * leaves each screen (a resumed screen's endless animations would hold Compose's main
     * dispatcher past the test).
     */
    fun back(caller: ActivityController<out Activity>, finished: Activity, person: (Activity) -> Unit) {
        val request = shadowOf(caller.get()).nextStartedActivityForResult
        if (request != null && request.intent.filterEquals(finished.intent)) {
            shadowOf(caller.get()).receiveResult(request.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        }
        caller.restart().resume()
        settle()
        person(caller.get())
        caller.pause().stop()
        settle()
    }

    /** The person turns location on for the app in the system settings: the host grants it and switches location on. */
    fun grantLocation() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
    }

    /**
     * The person closes the app: the host ends every screen left in the task, as Android does when
     * the task is removed, and runs the main thread while their work winds down (a screen left
     * alive keeps Compose's main-thread dispatcher busy past the test, and the next test's screens
     * would wait on it for good).
     */
    fun end() {
        task.forEach { controller ->
            val state = (controller.get() as LifecycleOwner).lifecycle.currentState
            controller.get().finish()
            if (state == Lifecycle.State.RESUMED) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            controller.destroy()
        }
        task.clear()
        settle()
    }

    companion object {
        const val PHONE = "5551234567"
    }
}
