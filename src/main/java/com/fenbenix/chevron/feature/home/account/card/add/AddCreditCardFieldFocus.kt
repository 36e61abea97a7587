/*
 * Hands each field value from a state flow to a FieldFocusCollector built from five focus
 * requesters and the calling scope.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Returns Nothing because StateFlow collection never completes, so the call suspends until its
 * coroutine is cancelled.
 */
internal suspend fun CoroutineScope.collectFieldFocus(
    flow: StateFlow<AddCreditCardFieldEnum?>,
    numberRequester: FocusRequester,
    expirationRequester: FocusRequester,
    cidRequester: FocusRequester,
    cvvRequester: FocusRequester,
    zipRequester: FocusRequester
) : Nothing = flow.collect(FieldFocusCollector(
    numberRequester,
    expirationRequester,
    cidRequester,
    cvvRequester,
    zipRequester,
    this
))
