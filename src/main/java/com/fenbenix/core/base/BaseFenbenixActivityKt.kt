@file:JvmName("BaseFenbenixActivityKt")

package com.fenbenix.core.base

import android.app.Activity
import android.os.Build

/**
 * Performs a transition animation.
 *
 * On devices running Android 14 or higher, the [Activity.overrideActivityTransition] method is
 * used over the [Activity.overridePendingTransition] to honor the [TransitionType].
 * Otherwise, the same animation is used for both types.
 */
fun Activity.applyActivityTransition(
    anim: TransitionAnimation,
    type: TransitionType,
) {
    // Android 14+ can set separate open and close animations.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Any type other than Open is treated as a close transition.
        val overriddenType = if (type == TransitionType.Open) {
            Activity.OVERRIDE_TRANSITION_OPEN
        } else {
            Activity.OVERRIDE_TRANSITION_CLOSE
        }
        overrideActivityTransition(overriddenType, anim.enterAnimResId, anim.exitAnimResId)
    } else {
        // Older versions apply the same animation pair whatever the type.
        @Suppress("DEPRECATION") overridePendingTransition(anim.enterAnimResId, anim.exitAnimResId)
    }
}
