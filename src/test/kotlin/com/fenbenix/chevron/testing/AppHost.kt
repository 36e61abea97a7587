package com.fenbenix.chevron.testing

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Handler
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.AuthSession
import com.fenbenix.chevron.data.StationsHolder
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.LocationHelper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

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
        newProcess()
        var next = intent
        while (next != null && screens.size < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, next).setup()
            val activity = controller.get()
            settle()
            screens += type.simpleName
            task += controller
            val png = File("target/start/$case-${screens.size}-${type.simpleName}.png")
            capture(activity, png)
            println("$case: screen ${screens.size}: ${type.simpleName} ($png)")
            person(activity)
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
        shown {
            views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
                .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && n.config.contains(SemanticsActions.OnClick) }
                ?.let { node -> { node.config[SemanticsActions.OnClick].action!!.invoke() } }
                ?: views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == label && it.isShown }?.let { view -> { view.performClick() } }
        }()
        settle()
    }

    /**
     * What [find] finds, once the app's background work (a backend call, a location fix) has shown
     * it; a NoSuchElementException when nothing is found within ten seconds.
     */
    private fun <T : Any> shown(find: () -> T?): T {
        var found: T? = null
        await { find()?.also { found = it } != null }
        return found ?: throw NoSuchElementException("Nothing shown matches")
    }

    /**
     * Runs the app until [done] holds, for [millis] at most (a backend call that a step reads may
     * answer after a fixed settle); the step's own assertion then says what is shown.
     */
    fun await(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(100)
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

    /** Clicks the composable that a person finds by its description (an icon button with no text). */
    fun tapDescribed(activity: Activity, description: String) {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        shown {
            views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
                .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) && n.config.contains(SemanticsActions.OnClick) }
                ?.let { node -> { node.config[SemanticsActions.OnClick].action!!.invoke() } }
                ?: views(activity.window.decorView).firstOrNull { it.contentDescription?.toString() == description && it.isShown }?.let { view -> { view.performClick() } }
        }()
        settle()
    }

    /** Types [text] into the screen's first composable text field, in place of what it held. */
    fun typeField(activity: Activity, text: String) {
        enter(activity, 0, text)
        // The device draws the typed text; Compose lays a field out again as it draws (Robolectric draws no frames).
        activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
    }

    /**
     * The person is back on [caller] after [finished], a screen it opened, has ended: as Android
     * does, [caller] gets the result [finished] set when it opened it for one, and starts and
     * resumes again; [person] acts on it, then the host leaves it paused and stopped, as [start]
     * leaves each screen (a resumed screen's endless animations would hold Compose's main
     * dispatcher past the test).
     */
    fun returnTo(caller: ActivityController<out Activity>, finished: Activity, person: (Activity) -> Unit) {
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
     * A person's finger on the middle of [view], down and up where it is drawn: the window hands
     * the touch to whichever view there takes touches (not always [view] itself).
     */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /**
     * The window of the dialog shown last (an alert, a sheet), where a person reads and taps; with
     * [awaited], first up to ten seconds for a showing dialog that shows them all.
     */
    fun dialog(vararg awaited: String): View {
        if (awaited.isNotEmpty()) await { ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).containsAll(awaited.asList()) } == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /**
     * As [start], with the back stack Android keeps: where a screen finishes and opens none, the
     * person is back on the screen below, which gets the result the finished one set (if it asked
     * for one); a screen opened with FLAG_ACTIVITY_CLEAR_TOP ends its earlier instance and the
     * screens above it. [person] acts on each screen each time it shows. Returns the screens shown.
     */
    fun follow(
        case: String,
        intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName),
        person: (Activity) -> Unit = {},
    ): List<String> {
        val screens = mutableListOf<String>()
        ShadowChoreographer.setPaused(true)
        newProcess()
        var next = intent
        while (screens.size < 40) {
            val controller: ActivityController<out Activity>
            val opening = next
            if (opening != null) {
                // Screens started together (a task stack builder's) stand below the one started last, as on a device.
                if (screens.isNotEmpty()) {
                    val together = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.toList()
                    for (below in together.reversed()) open(below).pause().stop()
                }
                controller = open(opening)
            } else {
                // Back on the screen below: it starts again and resumes, taking the result on the way.
                controller = task.lastOrNull() ?: break
                controller.restart().resume()
            }
            val activity = controller.get()
            settle()
            screens += activity.javaClass.simpleName
            val png = File("target/start/$case-${screens.size}-${activity.javaClass.simpleName}.png")
            capture(activity, png)
            println("$case: screen ${screens.size}: ${activity.javaClass.simpleName} ($png)")
            person(activity)
            next = awaitNext(controller)
            if (next == null && !activity.isFinishing) break
            if (resumed(activity)) controller.pause()
            controller.stop()
            endFinished()
        }
        return screens
    }

    private val openedWith = mutableMapOf<Activity, Intent>()

    /** As nextScreen, but a screen that finished and opened no other within a second leads back. */
    private fun awaitNext(controller: ActivityController<out Activity>): Intent? {
        val end = System.currentTimeMillis() + 10_000
        var finishedAt = 0L
        while (System.currentTimeMillis() < end) {
            val activity = controller.get()
            if (activity.isFinishing && resumed(activity)) controller.pause()
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) return it }
            if (activity.isFinishing) {
                if (finishedAt == 0L) finishedAt = System.currentTimeMillis()
                else if (System.currentTimeMillis() - finishedAt > 1000) return null
            }
            settle(100)
        }
        return null
    }

    /** Opens the screen [intent] names on top of the task, after the screens its flags clear end. */
    private fun open(intent: Intent): ActivityController<out Activity> {
        val name = intent.component!!.className
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) task.forEach { it.get().finish() }
        val earlier = task.indexOfLast { it.get().javaClass.name == name }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && earlier >= 0) task.drop(earlier).forEach { it.get().finish() }
        endFinished()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        openedWith[controller.get()] = intent
        task += controller
        return controller
    }

    /** Ends the screens that finished; the screen below each gets the result it set, if it asked for one. */
    private fun endFinished() {
        for (i in task.indices.reversed()) {
            val finished = task[i].get()
            if (!finished.isFinishing) continue
            val caller = task.getOrNull(i - 1)?.get()
            val request = openedWith.remove(finished)
            if (caller != null && request != null) {
                runCatching { shadowOf(caller).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent) }
            }
            task[i].destroy()
            task.removeAt(i)
        }
    }

    /**
     * Clicks the composable or view that shows [label] under [root] (an activity's or a dialog's
     * window); a text in a row is clicked through the row, as a touch on it would.
     */
    fun tapIn(root: View, label: String) {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        shown {
            views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && n.config.contains(SemanticsActions.OnClick) }
                ?.let { node -> { node.config[SemanticsActions.OnClick].action!!.invoke() } }
                ?: views(root).filterIsInstance<TextView>().filter { it.text.toString() == label && it.isShown }
                    .mapNotNull { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } }.firstOrNull()?.let { view -> { view.performClick() } }
        }()
        settle()
    }

    /** Clicks what shows [label] in the dialog shown last. */
    fun tapDialog(label: String) = tapIn(dialog(label), label)

    /** Taps the screen's [index]th Compose text field (in screen order) and types [text] into it. */
    fun enter(activity: Activity, index: Int, text: String) {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        val field = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.contains(SemanticsActions.SetText) }.elementAt(index)
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        settle(200)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(500)
    }

    /**
     * The texts shown under [root] (an activity's or dialog's window): Compose texts and shown text
     * views; with [awaited], first up to ten seconds for the app's background work to show them all
     * (the caller still asserts on what is returned).
     */
    fun texts(root: View, vararg awaited: String): List<String> {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        fun read() = views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList() +
            views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        await { read().containsAll(awaited.asList()) }
        return read()
    }

    /**
     * Taps the link shown as [label] on the page in the screen's web view, as the browser engine
     * would: the page is read from its address and the navigation goes to the screen's web view client.
     */
    fun tapWebLink(activity: Activity, label: String) {
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val href = Regex("<a[^>]*href=\"([^\"]+)\"[^>]*>\\s*" + Regex.escape(label) + "\\s*</a>").find(page)!!.groupValues[1].replace("&amp;", "&")
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(href)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)) web.loadUrl(href)
        settle()
    }

    /** The person presses Back on [activity]. */
    fun back(activity: Activity) {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * What a new process has, set up again in each test (one test JVM holds the objects of the
     * tests before it). Compose's UI dispatcher posts its work to the main looper once and waits
     * for that post to run, and Robolectric empties the looper between tests: a post the last test
     * left waiting is lost, the dispatcher waits forever and no composable recomposes or animates
     * (the splash waits for its animation's end forever), so the waiting posts are made again.
     * androidx.startup runs the manifest's initializers once per JVM, so WorkManager, which the
     * manifest starts, is started for this test's application.
     */
    private fun newProcess() {
        if (lastTest == System.identityHashCode(app)) return
        lastTest = System.identityHashCode(app)
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(dispatcher, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(dispatcher, "scheduledTrampolineDispatch")) ReflectionHelpers.getField<Handler>(dispatcher, "handler").post(callback as Runnable)
        if (ReflectionHelpers.getField<Boolean>(dispatcher, "scheduledFrameDispatch")) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // Held in memory only: a new process has no earlier refusal of location, no PIN given and no station found.
        BaseFenbenixViewModel.locationPermissionDeclined = null
        AuthSession.pin = null
        StationsHolder.nearestStation = null
    }

    /**
     * The person leaves the app: the screens left in the task end, and the main looper runs until
     * they are gone, so that no frame or coroutine of theirs stays queued (Compose's main
     * dispatcher outlives a test, and one left waiting on a queue that a new test clears never
     * runs again).
     */
    fun close() {
        for (controller in task.reversed()) {
            controller.get().finish()
            val state = (controller.get() as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            controller.destroy()
        }
        task.clear()
        settle(500)
    }

    /**
     * Touches the middle of the Compose text [label] (or of the icon it describes) on [activity]'s
     * screen, as a finger does: the touch goes to whatever takes it there, such as a button drawn
     * under its label. Compose lays a screen out as it is drawn, which no display does under this
     * host, so the screen is laid out first.
     */
    fun touch(activity: Activity, label: String) {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        val root = activity.window.decorView
        val spot = shown {
            val composed = views(root).filterIsInstance<ViewRootForTest>().toList()
            composed.forEach { it.measureAndLayoutForTest() }
            composed.asSequence().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
        }.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, spot.x, spot.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, spot.x, spot.y, 0))
        settle()
    }

    /**
     * Starts the [type] service that the app asked Android to start (startService or
     * startForegroundService), as Android does: the service is created and handed its intent.
     */
    fun <T : Service> startService(type: Class<T>): T {
        var intent = shadowOf(app).nextStartedService
        while (intent != null && intent.component?.className != type.name) intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(type, intent ?: error("the app started no ${type.simpleName}")).create().startCommand(0, 1).get()
    }

    companion object {
        const val PHONE = "5551234567"

        /** The application of the test that last started the app (one per test). */
        private var lastTest = 0
    }
}
