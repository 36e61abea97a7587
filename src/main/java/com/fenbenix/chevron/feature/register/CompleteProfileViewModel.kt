/*
 * Backs a profile-completion form whose bound text fields each clear their own error and recompute
 * canSubmit whenever they change, while validateZip and validateBirthDate set resource-id errors
 * only when called. On creation it prefills name and email from the decrypted local user and
 * records whether a non-GPay payment method exists. completeProfile sends the form through
 * AuthApi, writes the new values into the stored user, logs an enrollment analytics event on
 * appScope, and posts a one-shot result telling the next screen whether to skip adding payment. A
 * FenbenixException with code 5001 is shown inline; other FenbenixExceptions go to handleError.
 */
package com.fenbenix.chevron.feature.register

import android.os.SystemClock
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.isAdult
import com.fenbenix.chevron.utils.isValidDob
import com.fenbenix.chevron.utils.parseDate
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.utils.EncryptionUtils
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidEmail
import com.fenbenix.utils.extensions.nonDigitRegex
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class CompleteProfileViewModel(
  localUserHelper: LocalUserHelper,
  val authApi: AuthApi,
  private val storeApi: StoreApi,
) : BaseChevronViewModel(localUserHelper) {

  override fun screenId() = "enrollment"
  override fun screenTitle() = "enrollCompleteProfile"

  /**
   * Read once from the flow's current value at construction; later login changes do not affect it
   * or offer.
   */
  private val offerSearchEnabled: Boolean = localUserHelper.loggedInStateFlow.value

  @JvmInline
  value class CompleteProfileResult(val skipAddPayment: Boolean)

  val firstName = ObservableField("")
  /**
   * Error fields hold string resource ids and start at 0, meaning no error is shown.
   */
  val firstNameError = ObservableInt(0)
  val lastName = ObservableField("")
  val lastNameError = ObservableInt(0)
  /**
   * Only nameMissing and emailMissing are updated, from the prefilled user in init.
   */
  val nameMissing = ObservableBoolean(true)
  val email = ObservableField("")
  val errorMessage = ObservableField<StringFormatter>()
  val emailMissing = ObservableBoolean(true)
  val zip = ObservableField("")
  val zipError = ObservableInt(0)
  val zipMissing = ObservableBoolean(true)
  val birthDate = ObservableField("")
  val birthDateError = ObservableInt(0)
  val birthDateMissing = ObservableBoolean(true)
  val marketingOptIn = ObservableBoolean(false)
  val canSubmit = ObservableBoolean(false)

  /** The screen is part of the sign-up; the steps text reads accordingly. */
  val registrationFlow = true

  /** Whether the add-payment step will be skipped after this screen (a payment method is in). */
  var skipAddPayment = false
    private set

  val resultEvent = MutableLiveData<Event<CompleteProfileResult>>()
  /**
   * Same LiveData instance as resultEvent, exposed under a second name.
   */
  val resultEvents = resultEvent

  /**
   * First cached offer in either enrollment category; null when not logged in at construction or
   * when none match.
   */
  val offer = if (offerSearchEnabled) {
    OffersHolder.offers.value.firstOrNull {
      it.category == RewardOfferCategory.CompleteFullEnrollment ||
        it.category == RewardOfferCategory.EnrollmentCampaign
    }
  } else {
    null
  }

  init {
    firstName.addOnPropertyChangedCallback(
      object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
          // Callbacks also fire on the prefill in init, so canSubmit is recomputed once the stored
          // user loads.
          if (firstName.get() != null) {
            firstNameError.resetObservableInt()
            updateCanSubmit()
          }
        }
      },
    )
    lastName.addOnPropertyChangedCallback(
      object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
          if (lastName.get() != null) {
            lastNameError.resetObservableInt()
            updateCanSubmit()
          }
        }
      },
    )
    email.addOnPropertyChangedCallback(
      object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
          if (email.get() != null) {
            errorMessage.clearObservableField()
            updateCanSubmit()
          }
        }
      },
    )
    zip.addOnPropertyChangedCallback(
      object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
          if (zip.get() != null) {
            zipError.resetObservableInt()
            updateCanSubmit()
          }
        }
      },
    )
    birthDate.addOnPropertyChangedCallback(
      object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
          if (birthDate.get() != null) {
            birthDateError.resetObservableInt()
            updateCanSubmit()
          }
        }
      },
    )

    // Runs asynchronously; with no local user the fields stay empty, but skipAddPayment is still
    // computed.
    viewModelScope.launch {
      localUserHelper.getCurrentUserDecrypted()?.let { user ->
        firstName.set(user.firstName)
        lastName.set(user.lastName)
        nameMissing.set(user.firstName.isNullOrBlank() || user.lastName.isNullOrBlank())
        email.set(user.email)
        emailMissing.set(user.email.isNullOrBlank())
      }
      skipAddPayment = localUserHelper.hasNonGPayMethods()
    }
  }

  fun validateBirthDate() {
    val date = birthDate.get().orEmpty()
    when {
      // Age is checked before format, so an underage but well-formed date shows the young error; a
      // null isAdult result falls through to the isValidDob check.
      date.isNotEmpty() && isAdult(date) == false -> birthDateError.set(R.string.error_birth_date_young)
      date.isNotEmpty() && !isValidDob(date) -> birthDateError.set(R.string.error_birth_date)
      else -> birthDateError.resetObservableInt()
    }
  }

  fun updateCanSubmit() {
    val z = zip.get()
    // Zip is optional: blank passes, otherwise exactly five characters must remain after removing
    // nonDigitRegex matches.
    val zipValid = z.isNullOrBlank() || z.replace(nonDigitRegex, "").length == 5
    val bd = birthDate.get()
    // Birth date is optional: null, or nothing but non-digit characters, counts as valid; anything
    // else must pass isValidDob.
    val birthDateValid = bd == null || bd.replace(nonDigitRegex, "").isBlank() || isValidDob(bd)
    canSubmit.set(
      !firstName.get().isNullOrBlank() &&
        !lastName.get().isNullOrBlank() &&
        email.get().isValidEmail() &&
        zipValid &&
        birthDateValid,
    )
  }

  fun validateZip() {
    val z = zip.get()
    // An empty zip clears the error, but a whitespace-only zip is flagged here even though
    // updateCanSubmit treats it as valid.
    if (!z.isNullOrEmpty() && (z.isBlank() || z.replace(nonDigitRegex, "").length != 5)) {
      zipError.set(R.string.error_account_zip)
    } else {
      zipError.resetObservableInt()
    }
  }

  fun completeProfile() {
    viewModelScope.launch {
      // Values are read once at the start, so the same strings are sent to the API and saved
      // locally.
      val first = firstName.get().orEmpty()
      val last = lastName.get().orEmpty()
      val emailValue = email.get().orEmpty()
      try {
        // The parsed date is both sent and stored; a null result leaves the stored birth date
        // unchanged.
        val date = parseDate(birthDate.get())
        val zipVal = zip.get()

        authApi.completeProfile(
          firstName = first,
          lastName = last,
          email = emailValue,
          birthDate = date,
          zipCode = zipVal,
          subscribe = marketingOptIn.get(),
        )

        // newSignup is read before registrationCompleted is set to true. Blank inputs never
        // overwrite values already stored.
        localUserHelper.boxWrapper.getCurrentUserEncrypted()?.let { user ->
          val newSignup = !user.registrationCompleted
          if (first.isNotBlank()) user.firstName = EncryptionUtils.encrypt(first)
          if (last.isNotBlank()) user.lastName = EncryptionUtils.encrypt(last)
          if (emailValue.isNotBlank()) user.email = EncryptionUtils.encrypt(emailValue)
          if (date != null) user.birthDate = date
          if (!zipVal.isNullOrBlank()) user.zip = zipVal
          user.registrationCompleted = true
          val hasBirthDate = date != null
          val hasZip = !zipVal.isNullOrBlank()
          // Uses appScope rather than viewModelScope. Failures are only logged, but cancellation
          // is rethrown so the coroutine still stops when cancelled.
          localUserHelper.appScope.launch {
            try {
              var storeId: String? = null
              // storeId is the first store near the last known location that is within its
              // check-in radius; if one is found, the entry source is "at pump".
              LocationHelper.getLastKnownLocation()?.let { location ->
                val toLatLng = location.toLatLng()
                storeId = storeApi
                  .stores(latLng = toLatLng)
                  .firstOrNull { store ->
                    store.isWithinCheckInRadius()
                  }?.id
              }
              val source = if (storeId != null) "at pump" else "unknown"
              localUserHelper.analyticsHelper.logEnrollment(
                isNewSignup = newSignup,
                hasBirthDate = hasBirthDate,
                hasZip = hasZip,
                timeToCompleteMs = SystemClock.elapsedRealtime() -
                  localUserHelper.prefs.preferences.getLong(
                    "ENROLLMENT_STARTED_AT_KEY", SystemClock.elapsedRealtime(),
                  ),
                storeId = storeId,
                entrySource = source,
                offer = offer,
              )
            } catch (e: Throwable) {
              if (e is CancellationException) throw e
              NonFatalLogger.log?.invoke(e)
            }
          }
          // Name and email were encrypted above, so the user is saved without another encryption
          // pass.
          localUserHelper.boxWrapper.saveWithoutEncryption(user, false)
        }

        // Recomputed here so the posted result reflects the payment methods after the profile
        // call.
        skipAddPayment = localUserHelper.hasNonGPayMethods()
        resultEvent.postValue(Event(CompleteProfileResult(skipAddPayment)))

        OffersHolder.enrollmentOfferFulfilled()
        isBusy.value = false
      } catch (e: FenbenixException) {
        isBusy.value = false
        // A 5001 error shows the server message, or a default string, inline and returns early,
        // skipping the generic handleError.
        e.errors.find { it.code == 5001 }?.let {
          errorMessage.set(it.msg ?: StringFormatter(R.string.error_fenbenix_default))
          trackError(e)
          return@launch
        }
        handleError(e, null)
      }
    }
  }
}
