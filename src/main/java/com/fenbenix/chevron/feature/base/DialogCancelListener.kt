/*
 * Handles a dialog being cancelled by choosing one of three behaviours from an integer action
 * code, and casts the host activity to the type that branch needs.
 */
package com.fenbenix.chevron.feature.base

import android.content.DialogInterface
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.pay.BasePayActivity
import com.fenbenix.core.base.BaseFenbenixActivity
import com.fenbenix.core.utils.Event

class DialogCancelListener(val activity: BaseFenbenixActivity, val action: Int): DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        when(action){
            // Code 0 treats the host as a BaseChevronActivity and reports a network failure
            // through its view model.
            0 -> (activity as BaseChevronActivity<*>).getVm().handleError(FenbenixError.NETWORK_FAIL, false)
            1 -> {
                val payActivity = activity as BasePayActivity
                // Code 1 clears the selection, then reposts the current items in a fresh Event so
                // observers receive the list again.
                payActivity.getVm().setSelectedItem(null)
                val model = payActivity.getVm()
                model.itemsEvent.postValue(Event(model.items))
            }
            else -> activity.finish()
        }
    }
}
