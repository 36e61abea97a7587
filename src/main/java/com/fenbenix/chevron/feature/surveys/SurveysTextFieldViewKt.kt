/*
 * Suspends for 100 milliseconds, then requests focus through the given requester.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    // If the calling coroutine is cancelled during this wait, focus is never requested.
    delay(timeMillis = 100)
    focusRequester.requestFocus()
}
