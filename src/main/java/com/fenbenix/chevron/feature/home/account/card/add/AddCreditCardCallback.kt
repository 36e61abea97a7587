/*
 * Acts as one of four callbacks for the add-card screen, chosen by the integer type: a
 * card-recognition intent response, a UI interaction event, a location fix or a location failure.
 * Each branch casts its argument to the type that branch expects, so wiring an instance to the
 * wrong source throws ClassCastException. The branches share state on the activity and its view
 * model. The recognition intent stored by branch 0 is used up by StartCardRecognition. The
 * waitingForLocation flag lets only the first location outcome after it is set take effect.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import android.location.Location

import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.LocationFailedReason

import kotlinx.coroutines.flow.update

/** Callbacks of [AddCreditCardActivity]; [type] selects which one this instance is. */
class AddCreditCardCallback(
    val activity: AddCreditCardActivity,
    val type: Int,
) : Function1<Any?, Any?> {
  /**
   * Every branch returns Unit; the Any? return type only satisfies Function1.
   */
  override fun invoke(value: Any?): Any? {
    when (type) {
      0 -> {
        val response = value as PaymentCardRecognitionIntentResponse
        activity.cardRecognitionIntent = response.paymentCardRecognitionPendingIntent
        // Loading ends once a recognition intent has been stored, so card scanning becomes
        // possible from this point.
        activity.viewModel.uiState.update { it.copy(loading = false) }
        return Unit
      }
      1 -> {
        val event = value as AddCreditCardInteractions
        when (event) {
          AddCreditCardInteractions.Back -> activity.navigateBack()
          is AddCreditCardInteractions.ValueChanged -> activity.viewModel.updateField(
            event.field,
            event.value,
            true,
          )
          is AddCreditCardInteractions.FocusChanged -> {
            val viewModel = activity.viewModel
            val newFocus = event.newFocus
            val uiState = viewModel.uiState
            // The state is read once, and each field is copied into a local. All five are written
            // back together in the single update below.
            val current = uiState.value
            var cardNumber = current.cardNumber
            var expirationDate = current.expirationDate
            var cid = current.cid
            var cvv = current.cvv
            var zip = current.zip
            // Recompute the error and hint flags of every field the card type uses
            for (field in current.cardType.fields) {
              // Fields not listed in the card type's fields keep their previous flags.
              when (field) {
                AddCreditCardField.CardNumber -> cardNumber = cardNumber.copy(
                  showError = AddCreditCardViewModel.shouldShowError(
                    field,
                    newFocus,
                    cardNumber.isValid,
                    cardNumber.value,
                  ),
                )
                AddCreditCardField.ExpirationDate -> expirationDate = expirationDate.copy(
                  showError = AddCreditCardViewModel.shouldShowError(
                    field,
                    newFocus,
                    expirationDate.isValid,
                    expirationDate.value,
                  ),
                )
                AddCreditCardField.Cid -> cid = cid.copy(
                  showError = AddCreditCardViewModel.shouldShowError(
                    field,
                    newFocus,
                    cid.isValid,
                    cid.value,
                  ),
                  showHint = newFocus == AddCreditCardField.Cid && !cid.isValid,
                )
                AddCreditCardField.Cvv -> cvv = cvv.copy(
                  showError = AddCreditCardViewModel.shouldShowError(
                    field,
                    newFocus,
                    cvv.isValid,
                    cvv.value,
                  ),
                  showHint = newFocus == AddCreditCardField.Cvv && !cvv.isValid,
                )
                AddCreditCardField.Zip -> zip = zip.copy(
                  showError = AddCreditCardViewModel.shouldShowError(
                    field,
                    newFocus,
                    zip.isValid,
                    zip.value,
                  ),
                )
              }
            }
            // The locals come from the snapshot taken above. Any change made to these five fields
            // after that read is overwritten here.
            uiState.update {
              it.copy(
                cardNumber = cardNumber,
                expirationDate = expirationDate,
                cid = cid,
                cvv = cvv,
                zip = zip,
              )
            }
            // Focus is recorded after the flags, which were already computed against newFocus.
            viewModel.focusedField.value = newFocus
          }
          AddCreditCardInteractions.StartCardRecognition -> {
            activity.cardRecognitionIntent?.let {
              activity.cardRecognitionLauncher?.launch(
                IntentSenderRequest.Builder(it)
                  .build(),
              )
              // The intent is cleared even when the launcher is null. A second tap does nothing
              // until branch 0 stores a new intent.
              activity.cardRecognitionIntent = null
            }
          }
          is AddCreditCardInteractions.Proceed -> {
            // The view model's location is reset to null before the result is handed to
            // proceedWith.
            activity.viewModel.updateLocation(null)
            BaseChevronActivity.proceedWith(activity, event.result)
          }
          is AddCreditCardInteractions.ContactCustomerService -> {
            activity.contactCustomerService(event.message)
          }
        }
        return Unit
      }
      2 -> {
        val location = value as Location
        // Only the first fix after waitingForLocation is set is applied. Later fixes are ignored
        // until the flag is set again.
        if (activity.viewModel.waitingForLocation) {
          activity.viewModel.waitingForLocation = false
          activity.viewModel.updateLocation(location)
        }
        return Unit
      }
      else -> {
        val reason = value as LocationFailedReason
        if (activity.viewModel.waitingForLocation) {
          activity.viewModel.waitingForLocation = false
          activity.viewModel.locating.value = false
          // Only PROVIDER_FAILED triggers onLocationFailed. Other reasons just stop locating
          // without further action.
          if (reason == LocationFailedReason.PROVIDER_FAILED) {
            activity.viewModel.onLocationFailed()
          }
        }
        return Unit
      }
    }
  }
}
