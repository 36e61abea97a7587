package com.fenbenix.common.view.base

import android.os.Bundle
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils
import com.fenbenix.common.viewModel.base.BaseFenbenixWatchViewModel

/**
 * A [BaseFenbenixActivity] with the ViewModel type constrained to [BaseFenbenixWatchViewModel].
 *
 * @param VM The ViewModel type. Must extend [BaseFenbenixWatchViewModel].
 */
abstract class BaseFenbenixWatchActivity<VM : BaseFenbenixWatchViewModel> : BaseFenbenixActivity<VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This toggles rather than shows or hides, so each event flips whatever state the keyboard
        // is in.
        viewModel.toggleKeyboard.observe(this, EventObserver { KeyboardUtils.toggleSoftInput(this@BaseFenbenixWatchActivity) })
    }
}
