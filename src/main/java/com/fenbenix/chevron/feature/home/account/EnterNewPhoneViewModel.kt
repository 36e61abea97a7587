package com.fenbenix.chevron.feature.home.account

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event

/**
 * Change of the account's phone number: the typed number can be submitted once it holds ten
 * digits; the screen confirms, then requestOtpCall sends a code to the new number and reports it on
 * otpEvent for the code screen, which ends the change with EditUserId.
 */
class EnterNewPhoneViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi,
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId(): String = "myProfile"

    override fun screenTitle(): String = "enterNewPhone"

    class OtpRequest(val identifier: String)

    @JvmField
    val phoneInput = ObservableField("")

    @JvmField
    val canSubmit = ObservableBoolean(false)

    /** Posted by the binding when the number is submitted; the screen reads it as status. */
    @JvmField
    val submitEvent = MutableLiveData<Event<Unit>>()
    val status: LiveData<Event<Unit>> = submitEvent

    private val mutableOtpEvent = MutableLiveData<Event<OtpRequest>>()
    val otpEvent: LiveData<Event<OtpRequest>> = mutableOtpEvent

    init {
        phoneInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                canSubmit.set(phoneInput.get().orEmpty().count { it.isDigit() } == 10)
            }
        })
    }

    fun requestOtp(phone: String) = launchInViewModelScope { requestOtpCall(phone) }

    suspend fun requestOtpCall(phone: String) {
        try {
            authApi.requestSmsOtp(phone, Mode.UPDATE_IDENTIFIER)
            mutableOtpEvent.postValue(Event(OtpRequest(phone)))
        } catch (e: FenbenixException) {
            handleFenbenixException(e) { requestOtp(phone) }
        } finally {
            isBusy.value = false
        }
    }
}
