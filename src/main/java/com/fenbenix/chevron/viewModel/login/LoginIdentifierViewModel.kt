/*
 * Runs the login step where the user enters a phone number or email address to receive a one-time
 * code. The view binds to the observable fields, text watcher and editor action listener returned
 * by the getters. Continue sorts the input into a channel, validates it and requests the code in a
 * background job. Success posts an OtpRequested event. An API failure is either passed to the base
 * handler or shown as an inline error, which swaps animations with the tooltip. A stored
 * preference picks phone or email wording when the object is built.
 */
package com.fenbenix.chevron.viewModel.login

import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.ChevronTextFilterUtils
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.RootDetectedException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.AnimationUtils
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.removeWhitespaces

class LoginIdentifierViewModel(
    private val authApi: AuthApi,
    prefsHelper: PreferencesHelper,
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    private val registerClickedMutable = MutableLiveData<Event<Unit>>()
    val registerClicked: LiveData<Event<Unit>>
        get() = registerClickedMutable

    private val otpRequestedMutable = MutableLiveData<Event<OtpRequested>>()
    val otpRequested: LiveData<Event<OtpRequested>>
        get() = otpRequestedMutable

    /**
     * Holds the identifier that was actually sent to the API, so for SMS it already has the US
     * country code added.
     */
    class OtpRequested(val identifier: String)

    /**
     * These defaults stay when suggestLoginWithPhone is null: the general title, the phone hint
     * and an empty tooltip.
     */
    private val titleTextId = ObservableInt(R.string.act_login_identifier__title_general)
    private val hintTextId = ObservableInt(R.string.act_login_identifier__hint_phone)
    private val toolTipTextId = ObservableInt(R.string.empty)
    private val toolTipTextAnim = ObservableField<Animation>()

    private val phoneOrEmail = ObservableField("")
    private val errorTextResId = ObservableInt(R.string.empty)
    private val errorTextAnim = ObservableField<Animation>()
    private val errorTextVisibility = ObservableBoolean(false)
    private val continueEnabled = ObservableBoolean(false)
    private val isPreviouslyRegistered = ObservableBoolean(false)

    init {
        /**
         * Set when at least one local user is already stored.
         */
        isPreviouslyRegistered.set(localUserHelper.usersCount > 0L)

        val suggestWithPhone = prefsHelper.suggestLoginWithPhone
        if (suggestWithPhone != null) {
            when (suggestWithPhone) {
                true -> {
                    titleTextId.set(R.string.act_login_identifier__title_phone)
                    hintTextId.set(R.string.act_login_identifier__hint_phone)
                    toolTipTextId.set(R.string.act_login_identifier__tool_tip_phone)
                }

                false -> {
                    titleTextId.set(R.string.act_login_identifier__title_email)
                    hintTextId.set(R.string.act_login_identifier__hint_email)
                    toolTipTextId.set(R.string.act_login_identifier__tool_tip_email)
                }
            }
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            s?.removeWhitespaces()
            // Any edit hides an error that is showing, which also animates the tooltip back in.
            if (errorTextVisibility.get()) {
                setErrorVisibilityAnimated(false)
            }
            // Continue is enabled for any non-empty text. Phone or email validity is checked only
            // in onContinue.
            continueEnabled.set(!(s == null || s.isEmpty()))
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Every editor action runs onContinue, whatever its action id. Returning true consumes the
     * event.
     */
    private val editorActionListener =
        TextView.OnEditorActionListener { _, _, _ ->
            onContinue()
            true
        }

    private fun onRequestOtpSuccess(identifier: String) {
        inProgress.set(false)
        // postValue is used because this runs from the background job started in requestOtpCall.
        otpRequestedMutable.postValue(Event(OtpRequested(identifier)))
    }

    private fun requestOtpCall(identifier: String, channel: Channel) {
        inProgress.set(true)
        if (errorTextVisibility.get()) {
            setErrorVisibilityAnimated(false)
        }
        // Only SMS identifiers are rewritten. Email is sent exactly as typed.
        var idToRequest: String = identifier
        if (channel == Channel.SMS) {
            idToRequest = TextFilterUtils.addUSCountryCode(identifier)
        }
        startBgJob {
            try {
                // A false result with no exception goes to the base class's no-argument error
                // handler.
                if (authApi.requestOtp(idToRequest, channel, Mode.SIGNIN)) {
                    onRequestOtpSuccess(idToRequest)
                } else {
                    handleNetworkError()
                }
            } catch (exception: FenbenixException) {
                // The retry closure passes the raw identifier rather than idToRequest, so the
                // country code is not added a second time when the call repeats.
                handleNetworkError(
                    exception,
                    function = { requestOtpCall(identifier, channel) })
            }
        }
    }

    // Force-upgrade, rooted-device and connectivity errors go to the base handling; the rest are shown inline
    override fun handleNetworkError(
        it: FenbenixException,
        tenderType: String,
        function: (() -> Unit)?
    ) {
        if (it.isForceUpgradeError ||
            it is RootDetectedException ||
            it == FenbenixException.NETWORK_FAIL
        ) {
            super.handleNetworkError(it, tenderType, function)
        } else {
            // Inline path: clears progress, shows the exception's first message resource in the
            // error slot and reports the error under tenderType.
            inProgress.set(false)
            setErrorVisibilityAnimated(true)
            errorTextResId.set(it.firstErrorMsgRes)
            trackError(it, tenderType)
        }
    }

    /**
     * The error and the tooltip share one spot on screen. Turning the error on animates the
     * tooltip out, and turning it off does the reverse. Each call builds new animation objects.
     */
    private fun setErrorVisibilityAnimated(isTurningOn: Boolean) {
        errorTextVisibility.set(isTurningOn)
        errorTextAnim.set(AnimationUtils.createViewChangingAnim(isTurningOn))
        toolTipTextAnim.set(AnimationUtils.createViewChangingAnim(!isTurningOn))
    }

    private fun showValidationError(channel: Channel) {
        inProgress.set(false)
        // Continue stays disabled until the next edit re-enables it through the text watcher.
        continueEnabled.set(false)
        setErrorVisibilityAnimated(true)
        when (channel) {
            // Input whose channel is SMS but fails isPhoneValid gets the phone message, not this
            // generic one.
            Channel.UNKNOWN__ -> errorTextResId.set(R.string.act_identifier__unknown_error)
            Channel.SMS -> errorTextResId.set(R.string.act_identifier__phone_error)
            Channel.EMAIL -> errorTextResId.set(R.string.act_identifier__email_error)
        }
    }

    fun getTitleTextId() = titleTextId
    fun getHintTextId() = hintTextId
    fun getToolTipTextId() = toolTipTextId

    fun getPhoneOrEmail() = phoneOrEmail
    fun getErrorTextResId() = errorTextResId
    fun getErrorTextAnim() = errorTextAnim
    fun getErrorTextVisibility() = errorTextVisibility
    fun getToolTipTextAnim() = toolTipTextAnim
    fun getContinueEnabled() = continueEnabled
    fun isPreviouslyRegistered() = isPreviouslyRegistered

    fun getTextWatcher(): TextWatcher = textWatcher

    fun getEditorActionListener(): TextView.OnEditorActionListener = editorActionListener

    override val trackingScreenName: String get() = "login"

    fun onRegister() {
        registerClickedMutable.postValue(Event(Unit))
    }

    fun onContinue() {
        // When the field holds null, nothing happens and no error is shown.
        val identifier = phoneOrEmail.get() ?: return
        val channel = ChevronTextFilterUtils.getChannel(identifier)
        // The detected channel and its matching validator must both pass. For example, input
        // classified as EMAIL that fails isEmailValid shows the email error.
        if ((channel == Channel.SMS && TextFilterUtils.isPhoneValid(identifier))
            || (channel == Channel.EMAIL && TextFilterUtils.isEmailValid(identifier))
        ) {
            requestOtpCall(identifier, channel)
        } else {
            showValidationError(channel)
        }
    }

    /**
     * Shows the rooted-device message through the base class's bottom error.
     */
    fun showDeviceRootedAlert() =
        showBottomError(R.string.device_rooted_on_sign_in_title, R.string.device_rooted_on_sign_in_msg)
}
