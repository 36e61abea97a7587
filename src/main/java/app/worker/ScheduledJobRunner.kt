/*
 * Runs one of four actions chosen by kind, casting target and the three optional arguments to
 * whatever types that branch needs. What argOne to argThree mean differs from branch to branch.
 * Kind 0 schedules a transport event: it looks up a backend by name, decorates the event, runs a
 * GuardedTask in the scheduler's guard and reports the outcome to the callback. Kind 1 moves a job
 * into the Running state, but only while the job is still in the expected state and no task has
 * started. Kind 2 forwards to a remote-call helper, and any other kind sizes a bottom sheet from
 * the window insets.
 */
package app.worker

import android.os.Build
import android.util.Pair
import android.view.View
import android.view.WindowInsets
import androidx.car.app.IOnDoneCallback
import androidx.car.app.utils.RemoteUtils
import androidx.lifecycle.Lifecycle
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kochava.core.job.internal.JobParameters
import com.kochava.core.job.job.internal.Job
import com.kochava.core.job.job.internal.JobResultApi
import com.kochava.core.job.job.internal.JobState
import com.kochava.core.task.internal.TaskApi
import com.fenbenix.chevron.databinding.ActStoreDetailsBinding
import kotlin.jvm.internal.Ref

/**
 * Runs one of several tasks on [target] with up to three extra arguments, selected by [kind].
 */
class ScheduledJobRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argOne: Any?,
    @JvmField val argTwo: Any?,
    @JvmField val argThree: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context = argOne as TransportContext
                val callback = argTwo as TransportScheduleCallback
                val event = argThree as EventInternal
                val scheduler = target as DefaultScheduler
                val logger = DefaultScheduler.LOGGER
                try {
                    // The backend is looked up by the context's backend name, and a null result
                    // means nothing is registered under that name.
                    val backend: TransportBackend? = scheduler.backendRegistry.get(context.backendName)
                    // On this path the callback receives an IllegalArgumentException and no event
                    // is scheduled.
                    if (backend == null) {
                        val message = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = backend.decorate(event)
                        // The decorated event, not the original one, is what goes into the guarded
                        // section.
                        scheduler.guard.runCriticalSection(GuardedTask(scheduler, context, 0, decoratedEvent))
                        // Success is reported only after the critical section returns without
                        // throwing.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, the decoration or the guarded section is
                    // logged and passed to the callback instead of propagating out of run().
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            1 -> {
                val job = target as Job
                val result = argOne as JobResultApi
                val fromState = argTwo as JobState
                val parameters = argThree as JobParameters
                // The check-and-set below runs under a lock taken on a static field of Job, so two
                // runners cannot both move a job out of the same fromState.
                synchronized(Job.laupiH8y7wSRFf5zU) {
                    val task: TaskApi? = job.Tn2m2kUFh7fruhrBs9zC0R9L
                    // If the job's task has already started, the result and fromState are stored
                    // in a job field as a Pair, and the state is left as it is.
                    if (task != null && task.isStarted) {
                        job.PUX585JctmlhCHp94K = Pair(result, fromState)
                        return
                    }
                    // If the current state does not match fromState, the failure is reported with
                    // both states and the job stays unchanged.
                    if (job.AL0Y9r4UH8JHuDJKR3n != fromState) {
                        job.VcpzfL661bjXUoMXdDpCvQ.aWowk4IEEpGaAPItAa(
                            "updateJobFromState failed, job not in the matching from state. current state = "
                                    + job.AL0Y9r4UH8JHuDJKR3n + " from state = " + fromState
                        )
                        return
                    }
                    // Because Running is set inside the lock, a second runner with the same
                    // fromState fails the check above.
                    job.AL0Y9r4UH8JHuDJKR3n = JobState.Running
                }
                // This call happens outside the synchronized block, so the shared monitor is not
                // held while it runs.
                job.ouw6Cxlrx7lBkh6(parameters, result, true)
            }
            2 -> {
                // The lifecycle, callback, the String in argTwo and the host call are forwarded
                // unchanged.
                val addFun = argThree as RemoteUtils.HostCall
                val callback = argOne as IOnDoneCallback
                RemoteUtils.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as Lifecycle, callback, argTwo as String, addFun)
            }
            else -> {
                // As a worked example, a bottom inset of 48 and a header bottom of 600 give a peek
                // height of 648 and a bottom padding of 48.
                val setPeekFun = target as Ref.IntRef
                val view = argThree as View
                val windowInsets = argOne as WindowInsets
                val storeDetailsBinding = argTwo as ActStoreDetailsBinding
                // Peek height is the header's bottom plus the bottom system bar / keyboard inset.
                setPeekFun.element = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    windowInsets.getInsets(
                        WindowInsets.Type.systemBars() or WindowInsets.Type.ime()
                    ).bottom + storeDetailsBinding.storeHeader.headerLayout.bottom
                } else {
                    // Below API level R, the legacy system window inset is used instead of the
                    // type-masked insets.
                    windowInsets.getSystemWindowInsetBottom() + storeDetailsBinding.storeHeader.headerLayout.bottom
                }
                // The value is stored in the IntRef first, so it can be read through that shared
                // reference after this runs.
                BottomSheetBehavior.from<View>(view).peekHeight = setPeekFun.element
                // Only the bottom padding changes, and it is set to the inset alone without the
                // header offset. The other three sides keep their current padding.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        windowInsets.getInsets(
                            WindowInsets.Type.systemBars() or WindowInsets.Type.ime()
                        ).bottom
                    } else {
                        windowInsets.getSystemWindowInsetBottom()
                    }
                )
            }
        }
    }
}
