package com.fenbenix.utils.binding

import android.view.Window

/**
 * Window setup that DataBindingAdapters applies from API 30 on.
 */
internal object ModularGuard {

    /** Lays the content out behind the status and navigation bars. */
    fun applyFullscreen(window: Window) {
        window.setDecorFitsSystemWindows(false)
    }
}
