package com.fenbenix.chevron.feature.base

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that automatically dismisses a Dialog when the lifecycle owner is destroyed.
 *
 * @property dialog The [Dialog] instance to be dismissed.
 */
class DismissOnDestroyObserver(alertDialog: AlertDialog): DefaultLifecycleObserver {
    private val dialog: Dialog = alertDialog

    /**
     * Called when the lifecycle owner reaches the DESTROYED state.
     * This method ensures the managed [dialog] is dismissed.
     *
     * @param owner The owner of the LifecycleObserver.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // If a dialog is still showing after its activity is destroyed, Android reports a leaked
        // window.
        dialog.dismiss()
    }
}
