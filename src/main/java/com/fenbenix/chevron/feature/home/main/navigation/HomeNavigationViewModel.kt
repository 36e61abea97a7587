/*
 * Keeps home navigation state in a StateFlow written from two places, setCanPay and a coroutine
 * copying the fueling flow in; both use atomic update, so neither overwrites the other's field.
 */
package com.fenbenix.chevron.feature.home.main.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeNavigationViewModel(
    viewModelScope: CoroutineScope,
    private val isFuelingFlow: StateFlow<Boolean>,
) {

    private val mutableState = MutableStateFlow(HomeNavigationState.default)
    val state = mutableState.asStateFlow()

    fun setCanPay(canPay: Boolean) {
        mutableState.update { it.copy(canPay = canPay) }
    }

    init {
        // Mirror the fueling status into the navigation state.
        viewModelScope.launch {
            // StateFlow collection never ends on its own, so this lasts until viewModelScope is
            // cancelled.
            isFuelingFlow.collect { value ->
                mutableState.update { it.copy(isFueling = value) }
            }
        }
    }
}
