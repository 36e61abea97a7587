/*
 * Handles a dialog cancel: mode 0 passes a network failure to the activity's view model without
 * requesting a reload, and any other mode finishes the activity.
 */
package com.fenbenix.chevron.feature.base

import android.content.DialogInterface
import com.fenbenix.chevron.data.api.FenbenixError

class ActivityCancelListener(private val activity: BaseChevronActivity<*>, private val mode: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        when (mode) {
            0 -> activity.viewModel.handleFenbenixError(FenbenixError.NETWORK_FAIL, false)
            else -> {
                activity.finish()
            }
        }
    }
}
