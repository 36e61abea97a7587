/*
 * Runs a two-step phone sign-in on the car screen, requesting an SMS code for a number and then
 * verifying that code. onGetTemplate rebuilds the template from the shared step, phoneInput and
 * errorMessage fields. Input callbacks and the Next action feed submitInput. submitInput validates
 * the text and launches requestOtp or verifyOtp in the background. The inherited dirty flag is set
 * before each request and cleared in its finally block, so it both blocks a second submit and
 * drives the loading indicator.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.InputCallback
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.car.app.model.signin.InputSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import androidx.car.app.versioning.CarAppApiLevels
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.clearRuntimeStorage
import com.fenbenix.chevron.type.Mode
import com.fenbenix.utils.extensions.isValidPhone
import com.fenbenix.utils.extensions.nonDigitRegex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two-step sign-in on the car screen: the phone number first, then the SMS code sent to it.
 */
class SignInScreen(chevContext: ChevronCarContext) : BaseChevronCarScreen(chevContext = chevContext) {

    private enum class Step { PHONE, CODE }

    /**
     * Current text of the input field on either step. It is updated on every keystroke and emptied
     * on each submit.
     */
    internal var phoneInput: String = ""
    private var step: Step = Step.PHONE
    /**
     * The phone number as the user typed it, not normalized. It is set only once an OTP request
     * succeeds, then used for verification and for the last four digits shown in the instructions.
     */
    private var phoneNumber: String = ""
    /**
     * An empty value means no error is shown. It is cleared on each text change and on back.
     */
    private var errorMessage: String = ""

    init {
        // Back on the code step returns to the phone step; on the phone step it closes the screen.
        carContext.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (step) {
                    Step.PHONE -> finishScreen(this@SignInScreen)
                    Step.CODE -> {
                        // Resets all input state so the phone step starts over with an empty
                        // field.
                        errorMessage = ""
                        phoneInput = ""
                        phoneNumber = ""
                        step = Step.PHONE
                        invalidate()
                    }
                }
            }
        })
    }

    override fun getScreenName(): String = "signIn"
    override fun getScreenCategory(): String = "enrollment"

    override fun onGetTemplate(): Template {
        // Sign-in input needs car API level 2; older hosts get a plain message instead.
        if (carContext.carAppApiLevel < CarAppApiLevels.LEVEL_2) {
            // The single action only closes this screen, so no sign-in can happen on these hosts.
            return MessageTemplate.Builder(getFormattedString(R.string.sign_in_message, "Sample Fuel"))
                .setHeaderAction(Action.BACK)
                .addAction(Action.Builder()
                    .setTitle(getResourceString(R.string.action_sign_in_phone))
                    .setOnClickListener { finishScreen(this@SignInScreen) }
                    .build())
                .build()
        }
        // Captures the screen so the anonymous InputCallback below can reach its fields without
        // ambiguity.
        val me = this
        val inputSignInMethod = InputSignInMethod.Builder(object : InputCallback {
            override fun onInputSubmitted(text: String) {
                super.onInputSubmitted(text)
                submitInput(text)
            }

            override fun onInputTextChanged(text: String) {
                super.onInputTextChanged(text)
                me.phoneInput = text
                me.errorMessage = ""
                // Redraws only when the new text allows submitting, which is what makes the Next
                // action appear.
                if (me.isSubmitEnabled()) {
                    me.invalidate()
                }
            }
        }).apply {
            when (step) {
                Step.PHONE -> setHint(getResourceString(R.string.sign_in_phone_hint))
                        .setKeyboardType(InputSignInMethod.KEYBOARD_PHONE)
                Step.CODE -> setHint(getResourceString(R.string.sign_in_code_hint))
                            .setKeyboardType(InputSignInMethod.KEYBOARD_NUMBER)
            }
        }.also {
            // The error is set only when one is pending, so an empty string never shows as an
            // error.
            if (errorMessage.isNotEmpty())
                it.setErrorMessage(errorMessage)
        }.build()

        return SignInTemplate.Builder(inputSignInMethod)
            .setTitle(getResourceString(R.string.app_name))
            .setInstructions(when (step) {
                Step.PHONE -> getResourceString(R.string.sign_in_phone_instruction)
                // For a number entered as "+1 555 123 4567", the instructions show "4567".
                Step.CODE -> getFormattedString(R.string.sign_in_code_instruction, phoneNumber.takeLast(4))
            })
            .setHeaderAction(Action.BACK)
            .setLoading(dirty)
            .apply {
                // Next is offered only when a submit would pass validation.
                // ParkedOnlyOnClickListener lets it fire only while the car is parked.
                if (isSubmitEnabled()) {
                    setActionStrip(ActionStrip.Builder()
                        .addAction(Action.Builder()
                            .setTitle(getResourceString(R.string.action_next))
                            .setOnClickListener(ParkedOnlyOnClickListener.create { submitInput(phoneInput) })
                            .build())
                        .build())
                }
            }
            .build()
    }

    internal fun submitInput(input: String) {
        // The field is cleared before validation, so a rejected entry has to be retyped.
        phoneInput = ""
        when (step) {
            Step.PHONE -> {
                // Non-digits are stripped and the last ten digits kept, so "+1 (555) 123-4567" is
                // checked as "5551234567". The raw input, not the normalized digits, is what gets
                // sent to requestOtp.
                if (input.replace(nonDigitRegex, "").takeLast(10).isValidPhone()) {
                    // dirty stays true until the request's finally block resets it, which drops
                    // repeated submits.
                    if (!dirty && step == Step.PHONE) {
                        dirty = true
                        launchInScope { requestOtp(input) }
                    }
                } else {
                    errorMessage = getResourceString(R.string.error_register_choose_valid_phone)
                }
            }
            Step.CODE -> {
                // Exactly six characters are accepted. Fewer show the incomplete-code error, and
                // more show the invalid-code error.
                if (input.length == 6) {
                    // Copied to a local so the background call uses the number as of this submit.
                    val phoneNumber = this.phoneNumber
                    if (!dirty && step == Step.CODE) {
                        dirty = true
                        launchInScope { verifyOtp(phoneNumber, input) }
                    }
                } else if (input.length < 6) {
                    errorMessage = getResourceString(R.string.error_reenter_sms_code_incomplete)
                } else {
                    errorMessage = getResourceString(R.string.error_invalid_sms_code)
                }
            }
        }
        // Redraws to show either the loading state or the new error.
        invalidate()
    }

    /**
     * Repeats submitInput's checks so Next is shown only for input that would be accepted.
     */
    private fun isSubmitEnabled(): Boolean {
        return !dirty &&
                (step == Step.PHONE && phoneInput.replace(nonDigitRegex, "").takeLast(10).isValidPhone() ||
                        step == Step.CODE && phoneInput.length == 6)
    }

    /**
     * On success the screen moves to the code step. On FenbenixException an error message is set.
     * dirty is cleared either way.
     */
    private suspend fun requestOtp(phoneNumber: String) {
        try {
            chevronContext.backend.authApi.requestSmsOtp(phoneNumber, Mode.PHONE_ENROLLMENT)
            // The step is switched on the main thread.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                setStepCode(phoneNumber)
            } else {
                // Switches to the main dispatcher in a new scope when the call returned on another
                // thread.
                CoroutineScope(Dispatchers.Main).launch { setStepCode(phoneNumber) }
            }
        } catch (e: FenbenixException) {
            handleRequestError(e)
        } finally {
            dirty = false
        }
    }

    private suspend fun verifyOtp(phoneNumber: String, code: String) {
        try {
            val verifyResponse = chevronContext.backend.authApi.verifyPhoneByOtp(
                phoneNumber,
                code,
                chevronContext.inAuthHelper.getLogPayload(null),
                preferencesHelper.preferences.getString("GIFT_CARD_AUTO_PROVISION_TOKEN_PREF_KEY", null),
            )

            // When the server asks for profile completion, a message screen is pushed and the
            // tokens are never stored.
            if (verifyResponse.showCompleteProfileScreen) {
                pushScreen(LongMessageScreen(chevronContext, getResourceString(R.string.complete_profile_car_android_auto_message)))
                return
            }

            // Tokens are stored here. They are cleared again below unless the user's signup turns
            // out to be complete.
            chevronContext.localUserHelper.setTokens(verifyResponse.tokens)

            chevronContext.backend.authApi.getLoginInfo(null).user?.beUserInfo?.let {
                // Completed signup clears runtime storage, empties the gift card token and closes
                // sign-in.
                if (it.isSignupCompleted) {
                    clearRuntimeStorage()
                    preferencesHelper.setGiftCardAutoProvisionToken("")
                    finishScreen(this@SignInScreen)
                    return
                }
            }

            // Reached when login info has no user info or signup is incomplete: the tokens are
            // dropped and the user is told to complete their profile.
            chevronContext.localUserHelper.clearTokens()
            pushScreen(LongMessageScreen(chevronContext, getResourceString(R.string.complete_profile_car_android_auto_message)))
        } catch (e: FenbenixException) {
            // Any failure, including one after setTokens, leaves no stored tokens.
            chevronContext.localUserHelper.clearTokens()
            handleVerifyError(e)
        } finally {
            dirty = false
        }
    }

    private fun handleRequestError(e: FenbenixException) {
        // Error code 4013 becomes the invalid-phone message and is recorded as non-fatal. Every
        // other error goes to the shared handleError.
        if (e.errors.any { it.code == 4013 }) {
            errorMessage = getResourceString(R.string.error_register_choose_valid_phone)
            chevronContext.carAnalyticsHelper.recordNonFatal(e)
        } else {
            handleError(e)
        }
    }

    private fun handleVerifyError(e: FenbenixException) {
        // Uses the first error with code 4005 or 4008. Its server message is shown when present,
        // otherwise the default invalid-code text.
        val error = e.errors.firstOrNull {
            it.code == 4005 ||
                    it.code == 4008
        }
        if (error != null) {
            errorMessage = error.msg?.toString(carContext) ?: getResourceString(R.string.error_invalid_sms_code)
            chevronContext.carAnalyticsHelper.recordNonFatal(e)
        } else {
            handleError(e)
        }
    }

    /**
     * Stores the number the code was sent to, then switches to the code step.
     */
    private fun setStepCode(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        step = Step.CODE
    }

    companion object
}
