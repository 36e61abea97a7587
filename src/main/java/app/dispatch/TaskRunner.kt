/*
 * Runs one of eighteen actions chosen by the integer kind, casting target to the type that branch
 * expects and applying the action to it. Kind and target are fixed at construction, so every call
 * to run() repeats the same action. A target of the wrong type for its kind makes the cast throw
 * ClassCastException before any work is done. Most branches hand the cast target to a single
 * method on another class, while kinds 0 and 8 do their work under a lock or guard.
 */
package app.dispatch

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.ScrollView
import androidx.car.app.navigation.model.ALK19ioLr7vr
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.paging.LivePagedList
import androidx.viewpager.widget.ViewPager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.kochava.tracker.deviceid.internal.JobRetrieveDeviceId
import com.kochava.tracker.payload.internal.PayloadApi
import com.kochava.tracker.session.internal.SessionManager
import com.fenbenix.chevron.feature.common.CodeActivity
import com.fenbenix.chevron.feature.common.CodeViewModel
import com.fenbenix.utils.binding.DataBindingAdapters
import io.objectbox.BoxStore
import io.objectbox.relation.ToMany
import java.util.ArrayList

/**
 * Runs one of several small tasks on [target], selected by [kind].
 */
class TaskRunner(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    // The second argument is not used; this form always runs kind 1.
    constructor(job: JobRetrieveDeviceId, tag: String) : this(job, 1)

    override fun run() {
        when (kind) {
            0 -> {
                // The same object is fetched through the same chain twice, once to lock on it and
                // once inside the lock to read the payload, so the read, the call on the payload
                // and the final hand-back all happen while that monitor is held.
                val sessionManager = target as SessionManager
                val session = sessionManager.CNxKQ3Cl4BqCWbRiVT5h1UAH.laupiH8y7wSRFf5zU()
                synchronized(session) {
                    val payload: PayloadApi? = sessionManager.CNxKQ3Cl4BqCWbRiVT5h1UAH.laupiH8y7wSRFf5zU().AL0Y9r4UH8JHuDJKR3n()
                    // When no payload is returned, nothing is called and the lock is released.
                    if (payload != null) {
                        payload.KjOVaLMXND6UH5VgzkgIiZBtEAU2(
                            sessionManager.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.context,
                            sessionManager.aWowk4IEEpGaAPItAa
                        )
                        sessionManager.CNxKQ3Cl4BqCWbRiVT5h1UAH.laupiH8y7wSRFf5zU().ChTwIhzqRa4guCW(payload)
                    }
                }
            }
            1 -> {
                target as JobRetrieveDeviceId
                // This task always fails.
                throw NullPointerException()
            }
            // Kinds 2 to 7 each cast target and pass it as the only argument to a static method.
            // Kind 5 expects an ArrayList rather than an instance of the class whose method it
            // calls.
            2 -> RippleHostView.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as RippleHostView)
            3 -> TextInputServiceAndroid.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as TextInputServiceAndroid)
            4 -> Carousel.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as Carousel)
            5 -> DefaultSpecialEffectsController.q92C2IFphv1oszVaZC1GYwbG0KMYx(target as ArrayList<*>)
            6 -> Fragment.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(target as Fragment)
            7 -> LivePagedList.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as LivePagedList<*>)
            8 -> {
                val workInitializer = target as WorkInitializer
                // The initializer is wrapped in an ALK19ioLr7vr together with the code 10, and
                // that wrapper runs through the initializer's own guard, so the work happens
                // inside the guard's critical section.
                val section = ALK19ioLr7vr(workInitializer, 10)
                workInitializer.guard.runCriticalSection(section)
            }
            9 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            // The only argument is the constant false.
            10 -> (target as FirebaseInstallations).hPQQsnFFwQoKPLZyA7Lv7qbNCSH(false)
            // The activity's view model is also cast, so an activity whose view model is not a
            // CodeViewModel throws here even when target is a CodeActivity.
            11 -> {
                ((target as CodeActivity).viewModel as CodeViewModel).sendRequest()
            }
            // Kinds 12 to 15 each pass their cast target to a different DataBindingAdapters
            // method.
            12 -> DataBindingAdapters.clearNotifyOnBackInvoked(target as ViewPager)
            13 -> DataBindingAdapters.clearRegisteredAnimationEndCallbacks(target as Drawable)
            14 -> DataBindingAdapters.clearRegisteredLengthChangeListeners(target as EditText)
            15 -> DataBindingAdapters.clearRegisteredScrollChangeListeners(target as ScrollView)
            // Kind 16 expects a String target. Every other kind value not listed, including
            // negatives and anything above 16, falls to the else branch and is treated as a ToMany
            // target.
            16 -> BoxStore.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as String)
            else -> ToMany.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as ToMany<*>)
        }
    }
}
