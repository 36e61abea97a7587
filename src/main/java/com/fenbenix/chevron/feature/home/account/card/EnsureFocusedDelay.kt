package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.delay

/**
 * Waits 150 ms, then sets [showAfterDelay] to true.
 */
internal suspend fun setFlagAfterDelay(showAfterDelay: ObservableBoolean) {
    // If the calling coroutine is cancelled during the wait, the flag is never set.
    delay(150)
    showAfterDelay.set(true)
}
