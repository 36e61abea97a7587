/*
 * Clears the helper's clients, activity class and current event only when its activity is
 * destroyed for good.
 */
package com.fenbenix.chevron.utils.braintree

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BrainTreeLifecycleObserver(
    private val activity: AppCompatActivity,
    private val helper: BrainTreeHelper
    ) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // isFinishing is false when the activity is destroyed for a configuration change, so the
        // helper then keeps its state.
        if (activity.isFinishing) {
            helper.payPalClient = null
            helper.venmoClient = null
            helper.kClass = null
            helper.mutableEvents.value = null
        }
    }
}
