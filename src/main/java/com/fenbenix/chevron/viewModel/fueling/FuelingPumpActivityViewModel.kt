/*
 * Holds the chosen pump number for binding and emits it once when the user continues. Zero means
 * no pump is chosen: onContinue posts the number to pumpSelected only when it is non-zero, and
 * otherwise only logs.
 */
package com.fenbenix.chevron.viewModel.fueling

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.log
import com.fenbenix.common.utils.postEvent

class FuelingPumpActivityViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    /**
     * Starts at 0, the no-selection value that onContinue rejects.
     */
    val pumpNumber = ObservableInt(0)

    private val pumpSelectedMutable = MutableLiveData<Event<Int>>()
    val pumpSelected: LiveData<Event<Int>> = pumpSelectedMutable

    fun onContinue() {
        if (pumpNumber.get() != 0) {
            pumpSelectedMutable.postEvent(pumpNumber.get())
        } else {
            log(this, "Pump number is not selected.")
        }
    }

    override val trackingScreenName: String get() = "paySelectPump"
}
