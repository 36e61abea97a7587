/*
 * Decides what the start screen should do next and publishes the outcome as a StartResult wrapped
 * in Event through splashResult. updateAndProceed posts a default result straight away while
 * TransactionPollingService reports work in progress. Otherwise it starts a background job: a
 * logged-out user gets InAuth initialisation and a config fetch, and a logged-in user gets a user
 * refresh that also registers InAuth and pushes spending statistics to analytics. Each post
 * happens only while the LiveData has active observers; otherwise the result is logged and
 * dropped.
 */
package com.fenbenix.chevron.viewModel.misc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.GetCurrentUser
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.log
import com.fenbenix.common.utils.tryGlobal

import java.math.BigDecimal
import java.math.RoundingMode

class StartActivityViewModel(
    private val authApi: AuthApi,
    localUserHelper: LocalUserHelper,
    private val prefsHelper: PreferencesHelper,
    private val inAuthHelper: InAuthHelper,
    private val venmoProcessor: VenmoDeepLinkProcessor
) : BaseChevronViewModel(localUserHelper) {

    /**
     * The defaults mean onboarding shown, no Venmo sign-up, config not updated and no user. The
     * polling path, the null-user path and the failure path post these defaults unchanged.
     */
    class StartResult(
        val onboardingShown: Boolean = true,
        val venmoSignUp: Boolean = false,
        val configUpdated: Boolean = false,
        val currentUser: GetCurrentUser.CurrentUser? = null
    )

    private val splashResultMutable = MutableLiveData<Event<StartResult>>()
    /**
     * This read-only view of the same object lets observers read results while only this view
     * model can post them.
     */
    val splashResult = splashResultMutable as LiveData<Event<StartResult>>

    fun updateAndProceed() {
        fun updateConfigAsync() = lazyAsync {
            chevLog("Start config update")
            // A failed config fetch is tracked and turned into configUpdated = false rather than
            // rethrown, so the logged-out path still goes on to build and post a result.
            val configUpdated = try {
                authApi.getConfig()
                true
            } catch (ex: Throwable) {
                trackError(ex)
                false
            }
            val isVenmoPayoutSignUp = venmoProcessor.isVenmoSignUp()

            val result = StartResult(
                onboardingShown = prefsHelper.getOnboardingShown(),
                venmoSignUp = isVenmoPayoutSignUp,
                configUpdated = configUpdated
            )
            // postValue may be called from any thread, so posting works whichever thread lazyAsync
            // runs on.
            if (splashResultMutable.hasActiveObservers()) {
                splashResultMutable.postValue(Event(result))
            } else {
                splashResultMutable.log("No active observers for: ${StartResult::class.simpleName}")
            }
            if (isVenmoPayoutSignUp) {
                analyticsHelper.trackVenmoPayoutSmartLinkEvent()
            }
        }

        /**
         * On this path configUpdated is set to true for a found user even though getConfig is
         * never called here.
         */
        fun updateUserAsync() = lazyAsync {
            chevLog("Start user update")
            val currentUser = authApi.currentUser().currentUser
            if (currentUser != null) {
                tryGlobal {
                    inAuthHelper.registerInAuth()
                    updateFinancialTrackingValues()
                }
                val result = StartResult(
                    configUpdated = true,
                    currentUser = currentUser
                )
                if (splashResultMutable.hasActiveObservers()) {
                    splashResultMutable.postValue(Event(result))
                } else {
                    splashResultMutable.log("No active observers for: ${StartResult::class.simpleName}")
                }
            } else {
                val result = StartResult()
                if (splashResultMutable.hasActiveObservers()) {
                    splashResultMutable.postValue(Event(result))
                } else {
                    splashResultMutable.log("No active observers for: ${StartResult::class.simpleName}")
                }
            }
        }

        /**
         * While polling is in progress, no network call is made and the default result is posted
         * at once.
         */
        if (TransactionPollingService.inProgress) {
            val result = StartResult()
            if (splashResultMutable.hasActiveObservers()) {
                splashResultMutable.postValue(Event(result))
            } else {
                splashResultMutable.log("No active observers for: ${StartResult::class.simpleName}")
            }
        } else {
            startBgJob {
                // The login check picks exactly one of the two lazyAsync blocks, and each is
                // awaited before the job ends.
                if (!localUserHelper.isLoggedIn()) {
                    tryGlobal { inAuthHelper.initInAuth() }
                    updateConfigAsync().await()
                } else try {
                    updateUserAsync().await()
                } catch (ex: Throwable) {
                    chevLog("updateUserOnStartFailed: ${ex.localizedMessage}")
                    tryGlobal { inAuthHelper.registerInAuth() }
                    val result = StartResult()
                    if (splashResultMutable.hasActiveObservers()) {
                        splashResultMutable.postValue(Event(result))
                    } else {
                        splashResultMutable.log("No active observers for: ${StartResult::class.simpleName}")
                    }
                }
            }
        }
    }

    /**
     * Building the BigDecimal from the printed value keeps its decimal digits. For example,
     * "12.345" rounds HALF_UP to "12.35", and "7" becomes "7.00". Text that is not a number makes
     * the BigDecimal constructor throw NumberFormatException.
     */
    private suspend fun updateFinancialTrackingValues() {
        val userStats = authApi.getUserStatistic()
        val lifetimeMoneySpent = userStats.lifetimeSpentAmount.toString()
        val lifetimeSpendStr =
            BigDecimal(lifetimeMoneySpent).setScale(2, RoundingMode.HALF_UP).toString()
        analyticsHelper.setUserTransactionCount(userStats.receiptCount.toString())
        analyticsHelper.setUserLifetimeSpend(lifetimeSpendStr)

        chevLog("Lifetime transaction count: ${userStats.receiptCount}")
        chevLog("Lifetime money spent: $lifetimeSpendStr")
    }
}
