/*
 * Forwards each primary-clip change reported by Android's ClipboardManager to the held
 * CodeViewModel through onClipboardChanged; this class reads no clipboard data itself.
 */
package com.fenbenix.chevron.feature.common.code;

import android.content.ClipboardManager;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final CodeViewModel viewModel;

    public ClipboardListener(
            CodeViewModel codeViewModel
    ) {
        viewModel = codeViewModel;
    }

    @Override
    public final void onPrimaryClipChanged() {
        viewModel.onClipboardChanged();
    }
}
