/*
 * Runs one of five static methods, chosen by an integer code, on a stored object. Each branch
 * casts the object to the type its target method expects, so the code and the object's type must
 * match, or run throws ClassCastException.
 */
package androidx.fragment.app

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 Runnable that hands [LVY0WgbjRqxBYKmDul] to one of several static callbacks,
 chosen by [qwt79icTA9878urOlskR9NKL].

 [LVY0WgbjRqxBYKmDul] - the object passed to the callback
 [qwt79icTA9878urOlskR9NKL] - which callback to run
 */
class V91YBlExyy5vKfA (
    @JvmField val LVY0WgbjRqxBYKmDul: Any,
    @JvmField val qwt79icTA9878urOlskR9NKL: Int,
) : Runnable {

    override fun run() {
        // Codes 0 to 3 each pick a fixed target. Any other value, including negatives or 7, falls
        // through to the FragmentManager branch.
        when (qwt79icTA9878urOlskR9NKL) {
            0 -> {
                DefaultSpecialEffectsController.TransitionEffect.m2vKFMZn6EIjJIYGseN(
                    LVY0WgbjRqxBYKmDul as ArrayList<*>
                )
            }
            1 -> {
                DefaultSpecialEffectsController.TransitionEffect.oOlpNSLRqzb1AEV8cxfU(
                    LVY0WgbjRqxBYKmDul as Ref.ObjectRef<*>
                )
            }
            2 -> {
                `DefaultSpecialEffectsController$TransitionEffect$onStart$4$1`.E5QKIvx0X6ETuXkom(
                    LVY0WgbjRqxBYKmDul as DefaultSpecialEffectsController.TransitionEffect
                )
            }
            3 -> {
                Fragment.E5QKIvx0X6ETuXkom(
                    LVY0WgbjRqxBYKmDul as Fragment
                )
            }
            else -> {
                // This is the default branch, so the stored object must be a FragmentManager
                // whenever the code is outside 0 to 3.
                FragmentManager.m2vKFMZn6EIjJIYGseN(
                    LVY0WgbjRqxBYKmDul as FragmentManager
                )
            }
        }
    }
}
