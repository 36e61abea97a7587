/*
 * Calls pasteOtpFromClipboard on the view model each time the primary clip changes.
 */
package com.fenbenix.chevron.feature.common

class ClipChangeListener (val viewModel: CodeViewModel) : android.content.ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        viewModel.pasteOtpFromClipboard()
    }
}
