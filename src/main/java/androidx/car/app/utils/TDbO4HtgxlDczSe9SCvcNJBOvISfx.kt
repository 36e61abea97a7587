/*
 * Bundles four unrelated callbacks into one Runnable whose actionId picks which one runs, and
 * casts the four untyped arguments to the types that case expects. Case 0 forwards its arguments
 * to a RemoteUtils helper. Case 1 looks up a transport backend and hands on a decorated event.
 * Case 2 moves a job into the running state under a shared lock, and any other id sizes a bottom
 * sheet from window insets. Callers must pass arguments in the order and with the types the chosen
 * case casts to, or run throws; only case 0 accepts a null first argument.
 */
package androidx.car.app.utils

import android.os.Build
import android.util.Pair
import android.view.View
import android.view.WindowInsets

import androidx.car.app.IOnDoneCallback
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
 * Ids 0, 1 and 2 select their own cases, and every other value, negative ones included, falls to
 * the bottom-sheet branch.
 */
class TDbO4HtgxlDczSe9SCvcNJBOvISfx(
    @JvmField val actionId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?
) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> RemoteUtils.QeOoeY3msKrvVCpkdbz5(
                firstArg as Lifecycle?,
                secondArg as IOnDoneCallback,
                thirdArg as String,
                fourthArg as RemoteUtils.HostCall
            )
            1 -> {
                val scheduler = firstArg as DefaultScheduler
                val transportContext = secondArg as TransportContext
                val transportScheduleCallback = thirdArg as TransportScheduleCallback
                val eventInternal = fourthArg as EventInternal
                val logger = DefaultScheduler.LOGGER
                try {
                    // The lookup can give null for an unregistered name, so that case is reported
                    // through the callback rather than through the catch block.
                    val backend: TransportBackend? = scheduler.backendRegistry.get(transportContext.backendName)
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            transportContext.backendName
                        )
                        logger.warning(message)
                        // The error goes to the callback, and nothing is scheduled for this event.
                        transportScheduleCallback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = backend.decorate(eventInternal)
                        // Passes the decorated event, the scheduler, the context and the constant
                        // 4 on; success is reported only after this call returns without throwing.
                        scheduler.QeOoeY3msKrvVCpkdbz5.yfX1oaX8MSTkv(
                            g5RIFzuTG0(scheduler, transportContext, 4, decoratedEvent)
                        )
                        transportScheduleCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, from decorate or from the hand-off is logged
                    // and given to the callback, so it does not escape run.
                    logger.warning("Error scheduling event " + e.message)
                    transportScheduleCallback.onSchedule(e)
                }
            }
            2 -> {
                val job = firstArg as Job
                val jobResultApi = secondArg as JobResultApi
                val jobState = thirdArg as JobState
                val jobParameters = fourthArg as JobParameters
                // Holding this shared static lock makes the check of the state and the change to
                // it one step for every job that uses the lock.
                synchronized(Job.yRL9hkxWd36DVFkEeWKL7oY) {
                    val task: TaskApi? = job.JH9yEBpqaEpbs
                    // A running task picks up the pending result once it finishes
                    if (task != null && task.isStarted()) {
                        // The result and state are parked for the running task, and the job's
                        // state is left unchanged.
                        job.ohtQXhO8ICO4 = Pair(jobResultApi, jobState)
                        return
                    }
                    // Acts like compare-and-set: work continues only if the current state still
                    // equals the expected from-state, and otherwise the mismatch is logged and the
                    // job is left alone.
                    if (job.BaP43y5dvWsewSNw5aJKXTWQO2 != jobState) {
                        job.O0J6Iv4rKm4A7t.rmAHAHI1Bnes0n89vOpl(
                            "updateJobFromState failed, job not in the matching from state. current state = " +
                                job.BaP43y5dvWsewSNw5aJKXTWQO2 + " from state = " + jobState
                        )
                        return
                    }
                    // The job is marked Running before the lock is released, so a concurrent
                    // update with the same from-state fails the check above.
                    job.BaP43y5dvWsewSNw5aJKXTWQO2 = JobState.Running
                }
                // Runs outside the lock, with the parameters, the result API and the flag true.
                job.BaP43y5dvWsewSNw5aJKXTWQO2(jobParameters, jobResultApi, true)
            }
            else -> {
                val bottomPeekHeight = firstArg as Ref.IntRef
                val windowInsets = secondArg as WindowInsets
                val binding = thirdArg as ActStoreDetailsBinding
                val view = fourthArg as View
                val sdkInt = Build.VERSION.SDK_INT
                // From API 30 the bottom inset combines system bars and the keyboard; older
                // versions fall back to systemWindowInsetBottom.
                val peekInset = if (sdkInt >= 30) {
                    windowInsets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).bottom
                } else {
                    windowInsets.systemWindowInsetBottom
                }
                // The sheet peeks down to the anchor view's bottom, lifted above the bottom insets
                bottomPeekHeight.element = binding.bottomSheet.peekAnchor.bottom + peekInset
                // For example, an anchor bottom of 600 px plus a 48 px inset gives 648, which is
                // stored in the shared IntRef and used as the peek height.
                BottomSheetBehavior.from(view).setPeekHeight(bottomPeekHeight.element)
                // The same inset is computed again for the bottom padding, so the sheet's content
                // clears the system bars and the keyboard.
                val paddingBottom = if (sdkInt >= 30) {
                    windowInsets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).bottom
                } else {
                    windowInsets.systemWindowInsetBottom
                }
                // Only the bottom padding changes; left, top and right keep their current values.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)
            }
        }
    }
}
