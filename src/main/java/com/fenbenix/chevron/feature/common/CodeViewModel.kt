package com.fenbenix.chevron.feature.common

import android.content.ClipboardManager
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel.KeyboardState
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.otpCleanupRegex

class CodeViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi,
    private val rewardsApi: RewardsApi,
    val clipboardManager: ClipboardManager?,
    private val inAuthHelper: InAuthHelper
) : BaseChevronViewModel(localUserHelper) {
    val codeConfirmedEvents = MutableLiveData<Event<CodeConfirmed>>()
    val phoneChangedEvents = MutableLiveData<Event<Unit>>()
    val resendEvents = MutableLiveData<Event<Unit>>()

    var flowType: CodeFlowType = CodeFlowType.ENROLLMENT
    var identifier: String = ""
    var code: String = ""

    val errorMessage = ObservableField<StringFormatter>()
    val otpField = ObservableField("")

    val otpInputWatcher = ClipChangeListener(this)
    val usedOtps = HashSet<String>()
    val gestureDetector = GestureDetector(null, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            setKeyboardState(KeyboardState.SHOW)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            pasteOtpFromClipboard()
        }
    })

    init {
        otpField.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, fieldId: Int) {
                otpField.get()?.let { otp ->
                    if (otp.isNotEmpty()) {
                        errorMessage.set(null)
                    }
                    // Any six-character value submits, whether typed, set by onCodeEntered or
                    // pasted. onCodeEntered also calls submitOtp itself, and the loadingFlow guard
                    // in the verify methods drops the second call.
                    if (otp.length == 6) {
                        submitOtp(otp)
                    }
                }
            }
        })
    }

    override fun screenTitle() = when (flowType) {
        CodeFlowType.ENROLLMENT -> "enrollEnterOtp"
        else -> "changePhoneOtp"
    }

    override fun screenId() = when (flowType) {
        CodeFlowType.ENROLLMENT -> "enrollment"
        else -> "changePhone"
    }

    fun submitOtp(otp: String) {
        if (otp.isBlank()) {
            val errorMessage = StringFormatter(R.string.otp_cancelled_error)
            this.loadingFlow.value = false
            this.otpField.set("")
            setKeyboardState(KeyboardState.SHOW)
            this.errorMessage.set(errorMessage)
            return
        }

        when (flowType) {
            CodeFlowType.CHANGE_PHONE -> verifyChangePhoneOtp(identifier, otp)
            else -> verifyOtp(identifier, otp)
        }
    }

    fun verifyChangePhoneOtp(identifier: String, otp: String) {
        // The loading flag is set before launching, so a repeated submit while a request runs
        // returns here.
        if (this.loadingFlow.value) return
        this.loadingFlow.value = true

        setKeyboardState(KeyboardState.HIDE)

        launchRequest {
            try {
                authApi.editUserIdentifier(identifier, otp)
                localUserHelper.setPhone(identifier)
                phoneChangedEvents.postValue(Event(Unit))
            } catch (e: FenbenixException) {
                handleVerifyError(otp, e) { verifyChangePhoneOtp(identifier, otp) }
            }
        }
    }

    fun verifyOtp(identifier: String, otp: String) {
        if (this.loadingFlow.value) return
        this.loadingFlow.value = true
        setKeyboardState(KeyboardState.HIDE)

        launchRequest {
            try {
                // The device-risk SDK's stand-in gives no login payload, so none is sent.
                val inAuthPayload: String? = null

                val giftCardAutoProvisionToken = localUserHelper.prefs.preferences
                    .getString("GIFT_CARD_AUTO_PROVISION_TOKEN_PREF_KEY", null)

                val loginResp = authApi.verifyPhoneByOtp(
                    phone = identifier,
                    passcode = otp,
                    inAuthPayload = inAuthPayload,
                    giftCardToken = giftCardAutoProvisionToken
                )

                // Tokens are stored before the follow-up calls. If one of those throws
                // FenbenixException, the tokens stay saved while the catch clears reward data.
                localUserHelper.setTokens(loginResp.tokens)

                val latLng = LocationHelper.getLastKnownLocation()?.toLatLng()
                rewardsApi.getUserRewardsProvider(latLng)

                val loginInfo = authApi.getLoginInfo(latLng)

                when (flowType) {
                    CodeFlowType.ENROLLMENT,
                    CodeFlowType.CHANGE_PHONE -> {
                        // Only these two flow types post a confirmation. On success loadingFlow is
                        // not reset here.
                        codeConfirmedEvents.postValue(Event(CodeConfirmed(loginResp.showCompleteProfileScreen)))
                    }
                }

            } catch (e: FenbenixException) {
                // Reward data is cleared on every FenbenixException, whichever call in the block
                // failed.
                localUserHelper.rewardsState.value = Rewards.EMPTY
                handleVerifyError(otp, e, retry = { verifyOtp(identifier, otp) })
            }
        }
    }

    /**
     * Errors with code 4005 or 4008 remember the code, reset the loading state and show their
     * message, falling back to the generic text. Any other error goes to handleError with the
     * retry lambda.
     */
    fun handleVerifyError(otp: String, e: FenbenixException, retry: () -> Unit) {
        // A rejected code is remembered so that it is not pasted from the clipboard again
        e.errors.firstOrNull { it.code == 4005 || it.code == 4008 }?.let { error ->
            usedOtps.add(otp)
            val errorMessage = error.msg ?:  StringFormatter(R.string.otp_cancelled_error)
            loadingFlow.value = false
            otpField.set("")
            setKeyboardState(KeyboardState.SHOW)
            this.errorMessage.set(errorMessage)
            reportError(e)
        } ?: run {
            handleError(e, retry)
            otpField.set("")
        }
    }

    suspend fun prepareInAuthPayload() {
        inAuthHelper.registerInAuth()
    }

    fun performResend() {
        if (loadingFlow.value) return

        errorMessage.set(null)
        setKeyboardState(KeyboardState.HIDE)

        this.loadingFlow.value = true
        launchRequest {
            try {
                val mode = if (flowType == CodeFlowType.CHANGE_PHONE) Mode.UPDATE_IDENTIFIER else Mode.PHONE_ENROLLMENT
                authApi.requestSmsOtp(identifier, mode)

                // This runs only after a new code is requested successfully, so codes rejected
                // earlier can be pasted again.
                usedOtps.clear()
                otpField.set("")

                resendEvents.postValue(Event(Unit))
            } catch (e: FenbenixException) {
                handleError(e) { performResend() }
            } finally {
                // Unlike the verify paths, resend always resets the loading flag, on both success
                // and failure.
                loadingFlow.value = false
            }
        }
    }

    fun onCodeEntered(text: String) {
        if (loadingFlow.value) return
        if (text.length != 6) return

        text.takeIf { it.length == 6 }?.let {
            otpField.set(it)
            errorMessage.set(null)
            submitOtp(it)
        }
    }

    fun pasteOtpFromClipboard() {
        // Pasting is ignored while a request is in flight.
        if (loadingFlow.value) return

        clipboardManager?.let {
            it.primaryClip?.takeIf { it.itemCount > 0 }?.let {
                // The clip is trimmed and stripped by otpCleanupRegex, and it is used only when
                // exactly six characters remain.
                it.getItemAt(0)?.text?.toString()
                    ?.trim()
                    ?.replace(otpCleanupRegex, "")
                    ?.takeIf { it.length == 6 }
                    ?.let {
                        // This return leaves pasteOtpFromClipboard, so a code already rejected is
                        // never submitted again.
                        if (usedOtps.contains(it)) return
                        onCodeEntered(it)
                    }
            }
        }
    }

    class CodeConfirmed(val showCompleteProfileScreen: Boolean) {
        /**
         * Always true, since this object is only built after a successful verification.
         */
        val verified = true
    }

    companion object
}
