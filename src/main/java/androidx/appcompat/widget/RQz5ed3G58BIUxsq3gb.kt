package androidx.appcompat.widget

import android.widget.ViewFlipper
import com.google.firebase.messaging.FirebaseMessaging
import com.fenbenix.chevron.R

/**
 * Runs one of several actions on [target], chosen by [mode].
 */
class RQz5ed3G58BIUxsq3gb(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : Runnable {
    /**
     * Mode 0 is a toolbar, mode 1 is messaging, and any other value is a ViewFlipper. A target
     * that doesn't match its mode throws on the cast.
     */
    override fun run() {
        when (mode) {
            0 -> (target as Toolbar).invalidateMenu()
            1 -> (target as FirebaseMessaging).let { messaging ->
                if (messaging.YjyUTQLvhnZuDnrXgmhNW14.Lge0AhcjmPS5rd0wqX()) {
                    messaging.YjyUTQLvhnZuDnrXgmhNW14()
                }
            }
            else -> {
                val vf = target as ViewFlipper
                // The last child and an empty flipper are skipped, so next stops at the end
                // instead of wrapping round.
                if (vf.displayedChild < vf.childCount - 1) {
                    // The animations are set before showNext so that this transition uses them.
                    vf.setInAnimation(vf.context, R.anim.push_left_in)
                    vf.setOutAnimation(vf.context, R.anim.push_left_out)
                    vf.showNext()
                }
            }
        }
    }
}
