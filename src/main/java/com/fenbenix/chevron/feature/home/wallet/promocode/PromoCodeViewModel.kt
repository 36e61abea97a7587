/*
 * Backs the promo-code screen. Text edits update a state flow, and redeeming sends its current
 * value to the rewards API. On success, the server template and its parameters become one
 * formatted message, posted once, while wallet receipts and reward data refresh in the background.
 * Failures go to the base error handling with a retry, and each handled error also emits a
 * dismissal event.
 */
package com.fenbenix.chevron.feature.home.wallet.promocode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.binding.StringFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PromoCodeViewModel(
  localUserHelper: LocalUserHelper,
  private val rewardsApi: RewardsApi,
  private val authApi: AuthApi,
) : BaseChevronViewModel(localUserHelper) {

  /** Emits when an error is dismissed. */
  private val _errorDismissedEvents = MutableSharedFlow<Unit>()
  val errorDismissedFlow: SharedFlow<Unit> = _errorDismissedEvents.asSharedFlow()

  override fun handleFenbenixError(e: FenbenixError, showError: Boolean): Boolean {
    // This is emitted on a new coroutine. Because the flow has no replay or buffer, the value is
    // dropped if nothing is collecting.
    viewModelScope.launch { _errorDismissedEvents.emit(Unit) }
    return super.handleFenbenixError(e, showError)
  }

  override fun screenId() = "wallet"

  override fun screenTitle() = "promoCode"

  private val _successMessage = MutableLiveData<Event<StringFormatter>>()
  val successMessage: MutableLiveData<Event<StringFormatter>> = _successMessage

  private val _promoCode = MutableStateFlow("")
  val promoCodeFlow: StateFlow<String> = _promoCode.asStateFlow()

  fun onPromoCodeChanged(promoCode: String) {
    _promoCode.value = promoCode
  }

  fun redeemPromoCode() {
    localUserHelper.analyticsHelper.logEvent("promo_code_submit", null)
    isBusy.value = true
    launchInViewModelScope {
      try {
        // The code is read when the coroutine runs, not when the button was tapped. Literal
        // percent signs are doubled first so the format call prints them, e.g. "{1} credits, 5%
        // off" becomes "%1$s credits, 5%% off".
        val result = rewardsApi.redeemPromoCode(_promoCode.value)
        // Turns "{n}" placeholders into positional format specifiers ("%n$s").
        val template =
          result.template.replace("%", "%%").replace(PLACEHOLDER_PATTERN) {
            "%" + it.groupValues[1] + "\$s"
          }
        // Null params give an empty list, and "$param_highlight" stays a literal token in the
        // markup.
        val highlightedParams =
          result.params.orEmpty().map { "<b><font color=\$param_highlight>$it</font></b>" }
        // Any params the template never references are ignored by the format call.
        val message = String.format(template, *highlightedParams.toTypedArray())
        // These refreshes use the app scope so they can outlive this view model. Their failures
        // are only logged and never reach the user.
        localUserHelper.appScope.launch {
          try {
            authApi.updateWalletReceipts()
          } catch (e: Throwable) {
            // Rethrowing cancellation lets the scope stop this coroutine normally.
            if (e is CancellationException) throw e
            NonFatalLogger.log?.invoke(e)
          }
        }
        localUserHelper.appScope.launch {
          try {
            rewardsApi.getUserRewardData()
          } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NonFatalLogger.log?.invoke(e)
          }
        }
        _successMessage.postValue(Event(StringFormatter(message)))
        isBusy.value = false
        localUserHelper.analyticsHelper.logEvent("promo_code_success", null)
      } catch (exception: FenbenixException) {
        // The retry calls this method again, which re-reads the code and logs another submit
        // event.
        handleFenbenixException(exception) { redeemPromoCode() }
        localUserHelper.analyticsHelper.logEvent("promo_code_failure", null)
      }
    }
  }

  companion object {
    /**
     * Captures the digits inside braces, e.g. "2" from "{2}".
     */
    private val PLACEHOLDER_PATTERN = Regex("\\{(\\d+)\\}")
  }
}
