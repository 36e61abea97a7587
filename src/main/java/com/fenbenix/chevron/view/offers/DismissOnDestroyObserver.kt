package com.fenbenix.chevron.view.offers

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Dismisses the dialog once the observed lifecycle is destroyed.
class DismissOnDestroyObserver(dialog: AlertDialog): DefaultLifecycleObserver {

    val dialog: Dialog = dialog

    /**
     * Without this, a dialog still showing when its owner is destroyed would outlive that window.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
