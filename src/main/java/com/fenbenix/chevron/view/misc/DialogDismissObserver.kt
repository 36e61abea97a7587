/*
 * Dismisses the wrapped dialog once the observed lifecycle is destroyed, so the dialog cannot
 * outlive its owner.
 */
package com.fenbenix.chevron.view.misc

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogDismissObserver(private val dialog: Dialog) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
