/*
 * Passes each change to the system clipboard's primary clip on to the view model's
 * onClipboardChanged.
 */
package com.fenbenix.chevron.feature.common

import android.content.ClipboardManager

class ClipboardChangeListener(val vm: CodeViewModel) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        vm.onClipboardChanged()
    }
}
