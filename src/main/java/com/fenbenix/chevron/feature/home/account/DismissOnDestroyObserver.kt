/*
 * Dismisses the held dialog when the observed lifecycle owner is destroyed, so it closes with its
 * screen.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DismissOnDestroyObserver(private val dialog: AlertDialog) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
