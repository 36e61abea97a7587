/*
 * Holds the enrollment phone screen state as data-binding observables: the typed phone, a validity
 * flag derived from it, an inline error and the Continue flag. requestOtp turns loading on and
 * asks AuthApi for an enrollment SMS code. On success it posts a one-off OtpRequest event that the
 * activity navigates on. On failure, handleError either shows a blocked-number message for error
 * code 4013 or hands the error to the base handling with a retry.
 */
package com.fenbenix.chevron.feature.register

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidPhone
import com.fenbenix.utils.extensions.phoneCharsRegex
import kotlin.jvm.JvmInline

class StartWithPhoneViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId(): String = "enrollment"
    override fun screenTitle(): String = "enrollStart"

    /** The legal line under the phone field: "By continuing you agree to the Terms and Privacy Policy". */
    val legalPrefix: String = "By continuing you agree to the"
    val legalLinkText: String
        get() = "<a href=\"${getTermsUrl()}\">Terms</a> and <a href=\"${getPrivacyUrl()}\">Privacy Policy</a>"

    val phone = ObservableField<String>("")
    val errorMessage = ObservableField<StringFormatter>()
    val isPhoneValid = ObservableBoolean(false)
    val continueEnabled = ObservableBoolean(true)

    private val otpRequested = MutableLiveData<Event<OtpRequest>>()
    val otpRequests: LiveData<Event<OtpRequest>> = otpRequested

    init {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Every edit clears the last error. Validity is then checked on the text with
                // phoneCharsRegex matches removed and only its last 10 characters kept, so an
                // 11-character result such as 15551234567 is checked as 5551234567.
                val phoneStr = phone.get() ?: return
                errorMessage.set(null)
                val phoneNumber = phoneStr.replace(phoneCharsRegex, "").takeLast(10)
                isPhoneValid.set(phoneNumber.isValidPhone())
            }
        })
    }

    fun requestOtp() {
        val phone = phone.get() ?: return
        loading.value = true
        requestOtpCall(phone)
    }

    private fun requestOtpCall(phone: String) {
        launchRequest {
            try {
                authApi.requestSmsOtp(phone, Mode.PHONE_ENROLLMENT)
                otpRequested.postValue(Event(OtpRequest(phone)))
                loading.value = false
            } catch (ex: FenbenixException) {
                handleError(ex, phone)
            }
        }
    }

    private fun handleError(ex: FenbenixException, phone: String) {
        loading.value = false
        ex.errors.firstOrNull { it.code == 4013 }?.let {
            errorMessage.set(StringFormatter(R.string.err_number_blocked))
            continueEnabled.apply {
                // ObservableBoolean only notifies when its value changes. When Continue is already
                // enabled, notifyChange forces bound views to refresh anyway.
                if (get()) {
                    notifyChange()
                } else {
                    set(true)
                }
            }

            reportError(ex)
        } ?: handleError(ex) {
            loading.value = true
            requestOtpCall(phone)
        }
    }

    /**
     * Wraps the submitted phone. identifier is the value the activity passes on as the phone
     * extra.
     */
    @JvmInline
    value class OtpRequest(
        val identifier: String
    )

}
