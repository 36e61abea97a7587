package com.fenbenix.chevron.feature.home

import androidx.lifecycle.viewModelScope
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.core.base.BaseFenbenixViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class HomeViewModel : BaseFenbenixViewModel() {

    /**
     * Any FenbenixException stops the later calls and is shown with a retry action. offersLoading is
     * cleared whether the calls succeed or fail.
     */
    private fun refreshLoyaltyData() {
        viewModelScope.launch {
            try {
                if (isLoggedIn()) rewardsApi.getUserRewardData()
                // Lets other coroutines on the scope run, and lets a cancelled scope stop, before
                // the offer requests start.
                yield()
                fetchOffersIfLoggedIn()
                rewardsApi.getRewardOffers(refreshing.value)
            } catch (e: FenbenixException) {
                showLoyaltyError(e, ::loyaltyErrorRetry)
            } finally {
                offersLoading.value = false
            }
        }
    }

    /**
     * Periodically checks for location updates when not busy.
     *
     * @param intialDelayInMillis Initial delay before first check, in milliseconds.
     * @param locationCheckIntervalMillis Interval between location checks, in milliseconds.
     */
    private fun startPeriodicLocationCheck(intialDelayInMillis: Long, locationCheckIntervalMillis: Long) {
        viewModelScope.launch {
            delay(intialDelayInMillis)
            // Runs until viewModelScope is cancelled; delay throws on cancellation and ends the
            // loop.
            while (true) {
                // No check happens while the screen is busy, while a transaction is in progress,
                // or while location is unavailable.
                if (!isBusy.value && !BaseTransactionPollingService.transactionInProgressFlow.value && locationHelper.isLocationAvailable()) {
                    setLocationCheckEnabled(false)
                }
                delay(locationCheckIntervalMillis)
            }
        }
    }

    private fun updateUnreadCount(pushModule: PushModuleInterface) {
        viewModelScope.launch {
            unreadCount.value = pushModule.inboxMessageManager.unreadMessageCount
        }
    }
}
