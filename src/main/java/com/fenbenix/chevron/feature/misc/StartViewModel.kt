/*
 * Runs the start screen's background work: updateAndProceed starts two independent coroutines in
 * viewModelScope, one loading startup config and one that either syncs purchase and spend
 * analytics for a logged-in user or checks a smart link. It posts a StartResult without waiting
 * for either coroutine. Each launch reports stray errors to NonFatalLogger and rethrows
 * cancellation so viewModelScope can stop it, while FenbenixException is passed to handleError
 * inside the suspend helpers.
 */
package com.fenbenix.chevron.feature.misc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.core.utils.Event
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.type.SmartLinkType
import com.fenbenix.chevron.utils.SmartLinkProcessor
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException

class StartViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi,
    private val pumpApi: PumpApi,
    private val smartLinkProcessor: SmartLinkProcessor
) : BaseChevronViewModel(localUserHelper) {
    private val mutableStartResult: MutableLiveData<Event<StartResult>>  = MutableLiveData()
    /**
     * This is the same instance as mutableStartResult, and each value is wrapped in an Event.
     */
    val startResult: MutableLiveData<Event<StartResult>> = mutableStartResult

    /**
     * Only FenbenixException is handled here; any other exception reaches the caller.
     */
    suspend fun updateFinancialTrackingValues() {
        try {
            // While transaction polling is active, the pending purchase stays in prefs for a later
            // call.
            if(!BaseTransactionPollingService.transactionInProgress.value) {
                // track the purchase that is still pending
                localUserHelper.prefs.purchaseData?.let { pendingPurchaseData ->
                    localUserHelper.prefs.setPurchaseData(null)
                    val analyticsHelper = localUserHelper.analyticsHelper
                    val receipt = pumpApi.requestReceipt(pendingPurchaseData.transactionId, null)
                    analyticsHelper.trackReceipt(receipt, pendingPurchaseData, CoreAnalytics.Scope.MOBILE)
                }
            }
        } catch (e: FenbenixException) {
            handleError(e)
        }

        // This is a separate try, so a receipt failure does not skip the statistics update.
        try {
            val userStatistic = authApi.getUserStatistic()
            userStatistic?.let {
                // The decimal is built from the printed string and then rounded, so 12.345 becomes
                // 12.35 and 7 becomes 7.00.
                val roundedTotalSpend: BigDecimal = BigDecimal(it.lifetimeSpentAmount.toString())
                    .setScale(2, RoundingMode.HALF_UP)
                val transactionCount = it.receiptCount.toString()
                val countAnalytics = localUserHelper.analyticsHelper
                // Each value goes to both the user property and the Sfmc attribute under the same
                // key.
                countAnalytics.setUserProperty("TransactionCount", transactionCount)
                countAnalytics.setSfmcAttribute("TransactionCount", transactionCount)
                val lifetimeSpend = roundedTotalSpend.toString()
                val spendAnalytics = localUserHelper.analyticsHelper
                spendAnalytics.setUserProperty("LifetimeSpend", lifetimeSpend)
                spendAnalytics.setSfmcAttribute("LifetimeSpend", lifetimeSpend)
            }
        } catch (e: FenbenixException) {
            handleError(e)
        }
    }

    suspend fun getStartupConfig() {
        try {
            authApi.getConfigFast()
        } catch (e: FenbenixException) {
            handleError(e)
        }
    }

    override fun screenTitle(): String {
        return "splash"
    }

    override fun screenId(): String {
        return "home"
    }

    fun updateAndProceed(onboardingShown: Boolean) {
        // This launch runs concurrently with the next one, and neither one waits for the other.
        viewModelScope.launch {
            try {
                getStartupConfig()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                NonFatalLogger.onError?.invoke(e)
            }
        }
        viewModelScope.launch {
            try {
                // The login state is read once, when the coroutine starts.
                if (localUserHelper.loggedInStateFlow.value) {
                    updateFinancialTrackingValues()
                } else {
                    smartLinkProcessor.checkSmartLink()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                NonFatalLogger.onError?.invoke(e)
            }
        }
        // The result is posted at once, before either coroutine finishes, and postValue delivers
        // it on the main thread.
        mutableStartResult.postValue(Event(StartResult(onboardingShown)))
    }

    fun checkDynamicLink(type: SmartLinkType) {
        viewModelScope.launch {
            // failures are only reported as non-fatal
            try {
                authApi.useSmartLink(type)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                NonFatalLogger.onError?.invoke(e)
            }
        }
    }

    /**
     * Holds the onboardingShown flag passed to updateAndProceed.
     */
    @JvmInline
    value class StartResult(
        val onboardingShown: Boolean,
    )
}
