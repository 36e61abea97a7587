/*
 * Dismisses the given dialog on any click; the view argument may be null and is not used.
 */
package com.fenbenix.chevron.view.base

import android.view.View

import androidx.appcompat.app.AlertDialog

class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
