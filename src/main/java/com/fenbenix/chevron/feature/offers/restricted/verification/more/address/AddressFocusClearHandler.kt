/*
 * Turns a string callback into an action that clears focus through the Compose FocusManager and
 * then runs onDone; neither the received value nor switchId changes what happens.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.more.address

import androidx.compose.ui.focus.FocusManager

/**
 * Para cualquier [switchId] limpia el foco y llama a [onDone].
 */
class AddressFocusClearHandler(
    private val focusManager: FocusManager,
    private val onDone: () -> Unit,
    private val switchId: Int
) : Function1<String, Unit> {
    override fun invoke(value: String) = when(switchId) {
        0  -> {
            focusManager.clearFocus()
            onDone()
        }
        else   -> {
            focusManager.clearFocus()
            onDone()
        }
    }
}
