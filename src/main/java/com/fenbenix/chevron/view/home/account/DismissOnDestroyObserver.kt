package com.fenbenix.chevron.view.home.account

import android.app.Dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Dismisses the dialog once the observed lifecycle is destroyed.
class DismissOnDestroyObserver(dialog: AlertDialog) : DefaultLifecycleObserver {

    @JvmField
    val dialog: Dialog = dialog

    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
