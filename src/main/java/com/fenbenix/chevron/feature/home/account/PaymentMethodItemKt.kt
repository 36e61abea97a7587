/*
 * Holds helpers for payment-method items. One drives the same three-frame "fetching balance"
 * animation on a StateFlow by collecting it. The other fetches gift card balances in one batch and
 * shows them on matching items. In the animation, each timed write emits a new value, the
 * collector sees it and schedules the next frame. Failed balance lookups end quietly and leave
 * items unchanged.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.launchInContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

// Cycles the "fetching balance" text frames every 500 ms while one of them is shown.
internal fun MutableStateFlow<StringFormatter>.addFetchBalanceAnimCallback(
    supervisor: CoroutineContext
) {
    val balanceStr = this@addFetchBalanceAnimCallback
    // Captured by the collector and holds the pending frame step.
    var job: Job? = null
    // Collecting a StateFlow never completes, so this runs until supervisor is cancelled.
    supervisor.launchInContext {
        // Each emission first cancels any pending step, so only the latest frame is timed. A
        // non-frame value leaves no step.
        collect { balance ->
            job?.cancel()
            job = when (balance.resId) {
                R.string.fetching_balance0 -> supervisor.launchInContext {
                    delay(500L)
                    synchronized(balanceStr) {
                        if (value.resId == R.string.fetching_balance0) {
                            // This emission goes back to the collector above, which schedules the
                            // move to the next frame.
                            value = StringFormatter(R.string.fetching_balance1)
                        }
                    }
                }

                R.string.fetching_balance1 -> supervisor.launchInContext {
                    delay(500L)
                    synchronized(balanceStr) {
                        if (value.resId == R.string.fetching_balance1) {
                            value = StringFormatter(R.string.fetching_balance2)
                        }
                    }
                }

                R.string.fetching_balance2 -> supervisor.launchInContext {
                    delay(500L)
                    synchronized(balanceStr) {
                        if (value.resId == R.string.fetching_balance2) {
                            value = StringFormatter(R.string.fetching_balance0)
                        }
                    }
                }

                else -> null
            }
        }
    }
}

internal suspend fun updateGiftBalancesAsync(
    payMethods: List<PayMethod>,
    items: List<PaymentMethodItem>,
    api: PayMethodsApi
) {
    // Only unexpired gift cards that have no balance yet are queried.
    val giftCardGuids = payMethods
        .filter { it.isGiftCard && !it.isExpired && !it.hasBalance() }
        .map { it.guid }
    if (giftCardGuids.isEmpty()) return
    // If the request fails or returns null, the function returns without touching any item.
    val balances = runCatching { api.getGiftCardsBalances(giftCardGuids) }.getOrNull() ?: return
    // An error while updating stops the remaining updates without being reported.
    runCatching {
        balances.forEach { b ->
            val balanceStr = b.balance
            // Blank values and "N/A" are skipped, so those items keep what they already show.
            if (balanceStr.isNotBlank() && balanceStr != "N/A") {
                // Each entry is matched by guid equal to id. Only the first matching item is
                // updated, and entries with no match are ignored.
                items.find { it.paymentMethod.guid == b.id }?.showBalance(balanceStr)
            }
        }
    }
}
