/*
 * Closes the held dialog when an observed lifecycle is destroyed; it acts only once registered as
 * an observer.
 */
package com.fenbenix.chevron.feature.offers

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DismissOnDestroyObserver(
    private val dialog: Dialog
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
