package com.fenbenix.chevron.feature.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.utils.binding.StringFormatter

import kotlinx.coroutines.delay

@StabilityInferred(parameters = 0)
class CheckMarkViewModel(localUserHelper: LocalUserHelper): BaseChevronViewModel(localUserHelper) {

    override fun screenTitle() = "popup"
    override fun screenId() = "unspecified"


    val checkMarkVisible = ObservableBoolean(false)
    val popupShown = ObservableBoolean(false)
    val statusMessage = ObservableField<StringFormatter>()

    /**
     * Shows the check mark 500 ms after creation and hides the popup 2500 ms later, 3 s after
     * creation in total.
     */
    init {
        launchInViewModelScope {
            delay(500)
            checkMarkVisible.set(true)
            delay(2500)
            // Hides the popup: the dialog dismisses itself, and its flags decide whether the host
            // closes (a dismiss request would close the host screen whatever they say).
            requestReset()
        }
    }

    companion object
}
