/*
 * Runs the screen that continues a card enrollment by asking for verification by phone call or SMS
 * to one of the user's phone numbers. setPaymentCardData must run first: it stores the correlation
 * id, active phone and card type, or it shows an error that closes the screen when the data is
 * missing. When there are several phones, a bottom sheet of PhoneSelectorListItemViewModel rows
 * lets the user switch the active number, and each row calls back into onAnotherPhoneSelected. A
 * call or text tap sends the request in a background job and, on success, posts a one-time
 * VerifyCardRequest with the last four phone digits.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.type.PaydiantPaymentEnrollmentPreferredDeliveryType
import com.fenbenix.chevron.utils.AssetsController
import com.fenbenix.chevron.utils.ChevronEncryptionUtils
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.doubleLet
import com.fenbenix.common.utils.getLast4Chars
import com.fenbenix.common.utils.postEvent

class ConfirmPaymentCardViewModel(private val payMethodsApi: PayMethodsApi,
                                  private val assetsController: AssetsController,
                                  localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
  /**
   * Holds the last four characters of the active phone. It starts empty and is read when
   * VerifyCardRequest is posted, with a placeholder used if it is null.
   */
  val last4PhoneDigits = ObservableField<String>("")

  @VisibleForTesting
  var phoneNumber: String? = null
  /**
   * Set only by setPaymentCardData. onCallClicked and onTextClicked do nothing while this or
   * phoneNumber is null.
   */
  var correlationId: String? = null

  var isEditMode = false

  private var last4CardDigits: String? = null

  val multiplePhones = ObservableBoolean()
  /**
   * State of the phone selector sheet. Only onPhoneNumberClicked expands it, and only when
   * multiplePhones is true.
   */
  val multiplePhonesBsState = ObservableInt(BottomSheetBehavior.STATE_HIDDEN)
  val phonesList = ObservableArrayList<PhoneSelectorListItemViewModel>()
  var cardType: PayMethodType = PayMethodType.UNKNOWN

  private val verifyCardRequestedMutable = MutableLiveData<Event<VerifyCardRequest>>()
  val verifyCardRequested = verifyCardRequestedMutable as LiveData<Event<VerifyCardRequest>>

  override val trackingScreenName: String get() = "addPaymentChannel"

  /**
   * The base class gets the back press first. Otherwise an expanded phone selector is hidden and
   * the press is consumed; in any other case this returns false.
   */
  override fun onBackPressed(): Boolean {
    if (!super.onBackPressed()) {
      if (multiplePhonesBsState.get() == BottomSheetBehavior.STATE_EXPANDED) {
        multiplePhonesBsState.set(BottomSheetBehavior.STATE_HIDDEN)
        return true
      }
    } else {
      return true
    }

    return false
  }

  override fun notifyBsHidden(bottomSheet: View) {
    super.notifyBsHidden(bottomSheet)
    if (bottomSheet.id == R.id.bs_phone_selector) {
      hideBottomSheet(multiplePhonesBsState)
    }
  }

  fun onPhoneNumberClicked() {
    if (multiplePhones.get()) {
      multiplePhonesBsState.set(BottomSheetBehavior.STATE_EXPANDED)
    }
  }

  fun onCallServiceClicked() {
    requestDialer(R.string.plcc_support_phone)
  }

  fun onCallClicked() {
    doubleLet(phoneNumber, correlationId) { phone: String, correlationIdL: String ->
      continuePlcc(correlationIdL, phone, PaydiantPaymentEnrollmentPreferredDeliveryType.PHONECALL)
    }
  }

  fun onTextClicked() {
    doubleLet(phoneNumber, correlationId) { phone: String, correlationIdL: String ->
      continuePlcc(correlationIdL, phone, PaydiantPaymentEnrollmentPreferredDeliveryType.SMS)
    }
  }

  fun setPaymentCardData(phoneNumbers: ArrayList<String>?, correlationId: String?, type: PayMethodType, last4CardDigits: String) {
    // The `!= true` checks send null and empty values alike to the error branch. For example,
    // three numbers make the first one active and add three rows with the first selected. A single
    // number leaves multiplePhones false, so tapping the number does nothing.
    if (phoneNumbers?.isNotEmpty() != true || correlationId?.isNotEmpty() != true) {
      // we got some bad data, just show an error which closes the VC
      setCloseOnError(true)
      showBottomError()
    } else {
      cardType = type
      this.correlationId = correlationId
      this.phoneNumber = phoneNumbers[0]
      last4PhoneDigits.set(phoneNumbers[0].getLast4Chars())
      if (phoneNumbers.size > 1) {
        multiplePhones.set(true)
        // Rows are appended without clearing phonesList first.
        phonesList.addAll(phoneNumbers.map { phone ->
          PhoneSelectorListItemViewModel(
            phone = phone,
            selected = phone == phoneNumber,
            onSelectPhone = { selectedPhone -> onAnotherPhoneSelected(selectedPhone) }
          )
        })
      }
      this.last4CardDigits = last4CardDigits
    }
  }

  /**
   * Updates the active number and its digits, then marks as selected only the rows whose phone
   * matches, and hides the sheet.
   */
  fun onAnotherPhoneSelected(selectedPhone: String) {
    phoneNumber = selectedPhone
    last4PhoneDigits.set(selectedPhone.getLast4Chars())
    // Make sure that the one that got selected is highlighted.
    phonesList.forEach { vm ->
      vm.selected.set(vm.phone == phoneNumber)
    }
    multiplePhonesBsState.set(BottomSheetBehavior.STATE_HIDDEN)
  }

  private fun continuePlcc(correlationIdLocal: String, phoneNumberLocal: String, plccPreferredDeliveryType: PaydiantPaymentEnrollmentPreferredDeliveryType) {
    // inProgress is set before the job starts and cleared in finally, so it resets after success,
    // a mismatch or an exception.
    inProgress.set(true)
    startBgJob {
      try {
        val response = payMethodsApi.continuePlccAccountEnrollment(
          correlationId = correlationIdLocal,
          phone = phoneNumberLocal,
          plccDeliveryType = plccPreferredDeliveryType
        )
        // The API result must equal the correlation id that was sent. Any other value is handled
        // as a network error, with no retry offered.
        if (correlationIdLocal == response) {
          val last4PhoneDigits = last4PhoneDigits.get() ?: "••••"
          postEvent(verifyCardRequestedMutable, VerifyCardRequest(last4PhoneDigits))
        } else {
          handleNetworkError()
        }
      } catch (fenbenixException: FenbenixException) {
        // The retry lambda reruns continuePlcc with the same captured arguments, so a phone chosen
        // later does not change the retried request.
        handleNetworkError(fenbenixException) {
          continuePlcc(correlationIdLocal, phoneNumberLocal, plccPreferredDeliveryType)
        }
      } finally {
        inProgress.set(false)
      }
    }
  }

  class VerifyCardRequest(val last4PhoneDigits: String)
}
