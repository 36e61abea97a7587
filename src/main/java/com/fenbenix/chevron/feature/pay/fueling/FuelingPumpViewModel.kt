/*
 * Holds the pump screen's state: the chosen pump (0 means none), the rewards flag, and continue
 * events carrying a pump number. The activity writes the mutable holders, and the screen reads the
 * read-only flow views.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FuelingPumpViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    override fun screenId() = "fueling"
    override fun screenTitle() = "paySelectPump"

    val selectedPump = MutableStateFlow(0)
    val selectedPumpFlow = selectedPump.asStateFlow()
    val continueEvent = MutableLiveData<Event<Int>>()
    /**
     * Same object as continueEvent; the activity posts to one name and observes through the other.
     */
    val continueEventObservable: MutableLiveData<Event<Int>> = continueEvent
    val rewardsVisible = MutableStateFlow(false)
    val rewardsVisibleFlow = rewardsVisible.asStateFlow()
}
