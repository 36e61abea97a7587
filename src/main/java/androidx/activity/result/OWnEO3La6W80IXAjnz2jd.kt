/*
 * Adapts one captured target to four callback interfaces: each override casts target to the one
 * type it needs and forwards to it. A caller must invoke only the interface that matches the
 * captured object, or the cast throws ClassCastException.
 */
package androidx.activity.result

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenbenix.chevron.viewModel.home.HomeViewModel
import scheduling.WorkRescheduler
import state.StateNotifier
import sync.LockGuard
import ui.ContentViewGroup

/**
 * Callback that acts on [target] for whichever of its interfaces is invoked.
 *
 * @param target The captured lambda/callback instance
 */
class OWnEO3La6W80IXAjnz2jd(
    @JvmField val target: Any
) : ActivityResultCallback<Any?>,
    LockGuard.GuardedBlock<Any?>,
    StateNotifier.Listener,
    OnApplyWindowInsetsListener {

    override fun execute(): Any? {
        val rescheduler = target as WorkRescheduler
        for (component in rescheduler.taskStore.loadActive()) {
            // Every active component loaded from the task store is rescheduled with the argument
            // 1, and the guarded block returns null because it yields no result.
            rescheduler.scheduler.schedule(component, 1)
        }
        return null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val viewGroup = target as ContentViewGroup
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // Each child receives the same insets object, and those same insets are returned to
            // the caller unconsumed.
            ViewCompat.dispatchApplyWindowInsets(child, insets)
        }
        return insets
    }

    override fun onStateChanged(isBackPressed: Boolean) {
        val viewModel = target as HomeViewModel
        viewModel.stateUpdater.update()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        ActivityResultCallerKt.zmhqKbPCPDrlLBTcoRyV53(target as Function1<Any?, Any?>, result)
    }
}
