/*
 * ViewModel behind a six-box one-time-code screen. Six observable digit fields each run
 * checkFields when they get a non-blank value; checkFields moves the selection flags forward or,
 * once six characters are present, calls onContinue. Codes can also come from the clipboard (clip
 * listener or long press) or from checkSMS; both go through set, which fills every box and submits
 * once. onContinue routes by the flow flags that the flowType setter derives: register, login,
 * email verification, or publishing CodeEntered. Codes that the auth API rejects are remembered in
 * invalidCodes so the clipboard and SMS paths don't resubmit them. setPhoneOrEmail must run before
 * flowType is set to Register and before requestOtp, because both read the lateinit identifier.
 */
package com.fenbenix.chevron.viewModel.common

import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.content.ClipboardManager
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.fragment.BeUserInfo
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.ChevronTextFilterUtils
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.removeNonDigits
import com.fenbenix.common.viewModel.base.BaseFenbenixPhoneViewModel
import com.fenbenix.common.viewModel.base.setOrNotify

/**
 * clipboardManager may be null; every clipboard call goes through ?., so a null manager turns
 * pasting, observeClip and releaseClip into no-ops.
 */
class CodeActivityViewModel(

    internal val authApi: AuthApi,

    internal val prefsHelper: PreferencesHelper,

    private val clipboardManager: ClipboardManager?,

    internal val inAuthHelper: InAuthHelper,

    localUserHelper: LocalUserHelper,

    ) : BaseChevronViewModel(localUserHelper) {


    /**
     * Gets one Event for each onResendRegister call; this class makes no network request for it.
     */
    private val resendRegisterClickedMutable = MutableLiveData<Event<Unit>>()
    val resendRegisterClicked: LiveData<Event<Unit>> = resendRegisterClickedMutable


    /**
     * Posted only when no register, login or add-email flag is set, so the observer handles the
     * code itself.
     */
    private val codeEnteredMutable = MutableLiveData<CodeEntered>()
    val codeEntered: LiveData<CodeEntered> = codeEnteredMutable

    /**
     * Posted only after login has stored the new tokens and a second background job has fetched
     * the current user.
     */
    internal val userLoggedInMutable = MutableLiveData<BeUserInfo>()
    val userLoggedIn = userLoggedInMutable as LiveData<BeUserInfo>

    /**
     * Posted after register has stored the tokens, reset inProgress and cleared the boxes.
     */
    private val registrationStartedMutable = MutableLiveData<Unit>()
    val registrationStarted = registrationStartedMutable as LiveData<Unit>


    internal val otpResentMutable = MutableLiveData<Event<Unit>>()
    val otpResent = otpResentMutable as LiveData<Event<Unit>>

    internal val emailVerifiedMutable = MutableLiveData<Event<Unit>>()
    val emailVerified = emailVerifiedMutable as LiveData<Event<Unit>>


    /**
     * Carries the flowType that was current when editClicked was called.
     */
    private val editClickedMutable = MutableLiveData<Event<CodeRequestType>>()
    val editClicked = editClickedMutable as LiveData<Event<CodeRequestType>>


    /**
     * 1234567890 or test@test.com
     */
    lateinit var identifier: String
        /**
         * Assigned only in setPhoneOrEmail and kept unformatted, while phoneOrEmail holds the
         * display form; reading it before that call throws UninitializedPropertyAccessException.
         */
        private set

    /**
     * 1234567890 or test@test.com
     */
    val phoneOrEmail = ObservableField("")

    /**
     * Each assignment recomputes all four flow flags, so at most one of isRegisterFlow,
     * isLoginFlow and isAddEmailFlow is true afterwards.
     */
    var flowType: CodeRequestType = CodeRequestType.ReturnResult
        set(value) {
            field = value
            if (value is CodeRequestType.Register) {
                isRegisterFlow = true

                // Reads identifier, so assigning Register before setPhoneOrEmail throws.
                isRegisterEmailFlow = ChevronTextFilterUtils.getChannel(identifier) == Channel.EMAIL

            } else {
                isRegisterFlow = false

                isRegisterEmailFlow = false
            }

            if (value is CodeRequestType.Login) {
                isLoginFlow = true
            } else {
                isLoginFlow = false
            }

            if (value is CodeRequestType.AddEmail) {
                isAddEmailFlow = true
            } else {
                isAddEmailFlow = false
            }

            if (value is CodeRequestType.ReturnResult) {
                // True only for ReturnResult when the current user has an empty email and a
                // non-empty pendingEmail; with no current user it is false.
                isAddEmailFromSettingsFlow = localUserHelper.currentUserEncrypted?.let { it.email.isEmpty() && it.pendingEmail.isNotEmpty() } ?: false
            } else {
                isAddEmailFromSettingsFlow = false
            }
        }

    /**
     * Email input is stored and shown as given; SMS input keeps the raw identifier and shows the
     * getUIFormattedPhone form; any other channel throws IllegalStateException.
     */
    fun setPhoneOrEmail(phoneOrEmail: String) =
        this.phoneOrEmail.set(when (ChevronTextFilterUtils.getChannel(phoneOrEmail)) {
            Channel.EMAIL -> phoneOrEmail.also { this.identifier = phoneOrEmail }
            Channel.SMS -> {
                this.identifier = phoneOrEmail
                TextFilterUtils.getUIFormattedPhone(phoneOrEmail)
            }
            else -> throw IllegalStateException("Impossible")
        })

    /**
     * These flags are plain writable vars, but the flowType setter overwrites them; onContinue
     * checks register, then login, then add-email, so that order settles a clash.
     */
    var isRegisterFlow: Boolean = false
        set(value) {
            field = value
        }

    var isRegisterEmailFlow: Boolean = false

    var isLoginFlow: Boolean = false

    var isAddEmailFlow: Boolean = false


    var isAddEmailFromSettingsFlow: Boolean = false


    /**
     * Holds a string resource id; R.string.empty means no message is shown.
     */
    val validationErrorTextId = ObservableInt(R.string.empty)

    val title = ObservableField("")

    /**
     * The callback runs checkFields only for a non-blank value, so clear() and the focus listener
     * can empty a box without moving the selection or submitting; the other five boxes are wired
     * the same way.
     */
    val first = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!this@apply.get().isNullOrBlank()) checkFields()
            }
        })
    }
    val second = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!this@apply.get().isNullOrBlank()) checkFields()
            }
        })
    }
    val third = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!this@apply.get().isNullOrBlank()) checkFields()
            }
        })
    }
    val fourth = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!this@apply.get().isNullOrBlank()) checkFields()
            }
        })
    }
    val fifth = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!this@apply.get().isNullOrBlank()) checkFields()
            }
        })
    }
    val sixth = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!this@apply.get().isNullOrBlank()) checkFields()
            }
        })
    }
    /**
     * Joins the six boxes in order, with null read as "". For example "4","2","","","","" gives
     * "42" (length 2); a box holding more than one character can push the length past CODE_LENGTH.
     */
    private val enteredCode: String
        get() = StringBuilder()
            .append(first.get() ?: "")
            .append(second.get() ?: "")
            .append(third.get() ?: "")
            .append(fourth.get() ?: "")
            .append(fifth.get() ?: "")
            .append(sixth.get() ?: "").toString()

    /**
     * Selection flags for the six boxes; the first box starts selected, and every select* call
     * leaves exactly one flag true.
     */
    val firstSelected = ObservableBoolean(true)
    val secondSelected = ObservableBoolean(false)
    val thirdSelected = ObservableBoolean(false)
    val fourthSelected = ObservableBoolean(false)
    val fifthSelected = ObservableBoolean(false)
    val sixthSelected = ObservableBoolean(false)

    /**
     * Active only between observeClip and releaseClip; each clipboard change goes through the same
     * checks as a long press.
     */
    private val clipListener = object : ClipboardManager.OnPrimaryClipChangedListener {
        override fun onPrimaryClipChanged() {
            checkClipboard()
        }
    }

    /**
     * Filled by handleOtpError for errors 4005 and 4008. checkClipboard and checkSMS skip these
     * codes, while codes typed by hand still reach onContinue.
     */
    internal val invalidCodes = HashSet<String>()

    /**
     * Driven only by onTouch: a long press tries to paste a code from the clipboard, and a single
     * tap asks the view to show the keyboard.
     */
    private val gestureDetector =
        GestureDetector(null, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                checkClipboard()
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                postEvent(keyboardStateMutable, BaseFenbenixPhoneViewModel.KeyboardState.SHOW)
                return true
            }
        })

    /**
     * Does nothing while a request is in progress. Below six characters it finds the highest
     * filled box and selects the next one, so "4","2" and four empty boxes selects the third; if
     * every box is blank, nothing changes.
     */
    internal fun checkFields() {
        if (!inProgress.get()) {
            val code = enteredCode
            val length = code.length
            if (length == CODE_LENGTH) {
                onContinue()
            } else {
                if (!fifth.get().isNullOrBlank()) {
                    validationErrorTextId.set(R.string.empty)
                    selectSixth()
                } else if (!fourth.get().isNullOrBlank()) {
                    validationErrorTextId.set(R.string.empty)
                    selectFifth()
                } else if (!third.get().isNullOrBlank()) {
                    validationErrorTextId.set(R.string.empty)
                    selectFourth()
                } else if (!second.get().isNullOrBlank()) {
                    validationErrorTextId.set(R.string.empty)
                    selectThird()
                } else if (!first.get().isNullOrBlank()) {
                    validationErrorTextId.set(R.string.empty)
                    selectSecond()
                }
            }
        }
    }

    /**
     * Emptying the boxes doesn't re-enter checkFields, because each box callback ignores blank
     * values.
     */
    private fun clear() {
        first.set("")
        second.set("")
        third.set("")
        fourth.set("")
        fifth.set("")
        sixth.set("")
        selectFirst()
    }

    /**
     * Both listed codes record the rejected code and clear the boxes through showError. 4005 uses
     * the default message and 4008 uses R.string.login_attempts_exceeded_4008_msg. Any other error
     * goes to handleNetworkError with function as the retry.
     */
    internal fun handleOtpError(
        code: String,
        e: FenbenixException,
        function: (() -> Unit)
    ) {
        when {
            e.hasError(4005) -> {
                invalidCodes.add(code)
                trackError(e)
                showError()
            }
            e.hasError(4008) -> {
                invalidCodes.add(code)
                trackError(e)
                showError(R.string.login_attempts_exceeded_4008_msg)
            }
            else -> handleNetworkError(e, function = function)
        }
    }


    /**
     * Success runs in two steps: the first job stores the tokens, then starts a second job that
     * fetches the user and posts userLoggedIn.
     */
    internal fun login(identifier: String, channel: Channel, otp: String) {
        // publishes the signed-in user
        val loadUser: suspend () -> Unit = {
            userLoggedInMutable.postValue(authApi.currentUser(null).user)
        }
        val startLoadUser: () -> Unit = {
            startBgJob { loadUser() }
        }
        val onLoggedIn: suspend (TokensPair) -> Unit = { tokensPair ->
            localUserHelper.setTokens(tokensPair)
            startLoadUser()
        }

        // Setting inProgress makes checkFields, set, checkClipboard, checkSMS and the focus
        // listener ignore input until a result comes back.
        inProgress.set(true)
        postEvent(keyboardStateMutable, BaseFenbenixPhoneViewModel.KeyboardState.HIDE)

        startBgJob {
            try {
                onLoggedIn(authApi.login(identifier, channel, otp))
            } catch (e: FenbenixException) {
                // The retry lambda calls login again with the same identifier, channel and otp.
                handleOtpError(otp, e) { login(identifier, channel, otp) }
            }
        }
    }

    /**
     * The default argument submits what is in the boxes; set passes the pasted or SMS code
     * directly. A blank code only shows the default error.
     */
    fun onContinue(otp: String = enteredCode) {
        if (otp.isBlank()) {
            showError()
        } else if (isRegisterFlow) {
            register(identifier, ChevronTextFilterUtils.getChannel(identifier), otp)
        } else if (isLoginFlow) {
            login(identifier, ChevronTextFilterUtils.getChannel(identifier), otp)
        } else if (isAddEmailFlow) {
            verifyEmail(otp)
        } else {
            // The ReturnResult path makes no network call and leaves inProgress as it is.
            codeEnteredMutable.postValue(
                CodeEntered(
                    code = otp,
                    identifier = identifier
                )
            )
        }
    }


    /**
     * inProgress is reset before clear(), so the form accepts input again as soon as registration
     * succeeds.
     */
    internal suspend fun onRegistrationStarted(tokensPair: TokensPair) {
        inProgress.set(false)

        localUserHelper.setTokens(tokensPair)
        clear()

        registrationStartedMutable.postValue(Unit)
    }

    /**
     * Same shape as login, but on success it stores the tokens and posts registrationStarted
     * instead of loading the user.
     */
    internal fun register(identifier: String, channel: Channel, otp: String) {
        inProgress.set(true)
        postEvent(keyboardStateMutable, BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
        startBgJob {
            try {
                onRegistrationStarted(authApi.register(identifier, channel, otp))
            } catch (e: FenbenixException) {
                handleOtpError(otp, e) { register(identifier, channel, otp) }
            }
        }
    }

    /**
     * Each select* function clears the other five flags with set and raises its own flag with
     * setOrNotify.
     */
    private fun selectFifth() {
        firstSelected.set(false)
        secondSelected.set(false)
        thirdSelected.set(false)
        fourthSelected.set(false)
        fifthSelected.setOrNotify(true)
        sixthSelected.set(false)
    }

    private fun selectFirst() {
        firstSelected.setOrNotify(true)
        secondSelected.set(false)
        thirdSelected.set(false)
        fourthSelected.set(false)
        fifthSelected.set(false)
        sixthSelected.set(false)
    }

    private fun selectFourth() {
        firstSelected.set(false)
        secondSelected.set(false)
        thirdSelected.set(false)
        fourthSelected.setOrNotify(true)
        fifthSelected.set(false)
        sixthSelected.set(false)
    }

    private fun selectSecond() {
        firstSelected.set(false)
        secondSelected.setOrNotify(true)
        thirdSelected.set(false)
        fourthSelected.set(false)
        fifthSelected.set(false)
        sixthSelected.set(false)
    }

    private fun selectSixth() {
        firstSelected.set(false)
        secondSelected.set(false)
        thirdSelected.set(false)
        fourthSelected.set(false)
        fifthSelected.set(false)
        sixthSelected.setOrNotify(true)
    }

    private fun selectThird() {
        firstSelected.set(false)
        secondSelected.set(false)
        thirdSelected.setOrNotify(true)
        fourthSelected.set(false)
        fifthSelected.set(false)
        sixthSelected.set(false)
    }

    /**
     * inProgress is raised before the boxes are filled, so each box callback hits the guard in
     * checkFields and only the final onContinue submits. For example "123456" puts "1" in the
     * first box through "6" in the sixth. Shorter input is ignored, which keeps the indexes 0 to 5
     * in range.
     */
    private fun set(otp: String) {
        if (!inProgress.get() && otp.length == CODE_LENGTH) {
            chevLog("set code otp")
            inProgress.set(true)
            first.set(otp[0].toString())
            second.set(otp[1].toString())
            third.set(otp[2].toString())
            fourth.set(otp[3].toString())
            fifth.set(otp[4].toString())
            sixth.set(otp[5].toString())
            validationErrorTextId.set(R.string.empty)
            onContinue(otp)
        }
    }

    /**
     * Resets inProgress so that new input is accepted, empties the boxes, and then shows msg.
     */
    private fun showError(msg: Int = R.string.invalid_otp_code_4005_msg) {
        inProgress.set(false)
        clear()
        validationErrorTextId.set(msg)
    }

    /**
     * Unlike login and register, this does not hide the keyboard. It always sends the identifier
     * with Channel.EMAIL and resets inProgress only on success.
     */
    internal fun verifyEmail(otp: String) {
        inProgress.set(true)

        startBgJob {
            try {
                authApi.addUserIdentifier(identifier, Channel.EMAIL, otp)
                inProgress.set(false)
                postEvent(emailVerifiedMutable, Unit)
            } catch (e: FenbenixException) {
                handleOtpError(otp, e) { verifyEmail(otp) }
            }
        }
    }

    /**
     * When delete is pressed down on an empty box, and that box is selected while the previous box
     * is filled, selection moves back one box. Returning false leaves the key event unconsumed, so
     * the view still handles it.
     */
    val keyListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action ==
            KeyEvent.ACTION_DOWN
        ) {
            validationErrorTextId.set(R.string.empty)
            when {
                sixth.get().isNullOrBlank() && fifth.get().isNullOrBlank().not() && sixthSelected.get() ->
                    selectFifth()
                fifth.get().isNullOrBlank() && fourth.get().isNullOrBlank().not() && fifthSelected.get() ->
                    selectFourth()
                fourth.get().isNullOrBlank() && third.get().isNullOrBlank().not() && fourthSelected.get() ->
                    selectThird()
                third.get().isNullOrBlank() && second.get().isNullOrBlank().not() && thirdSelected.get() ->
                    selectSecond()
                second.get().isNullOrBlank() && first.get().isNullOrBlank().not() && secondSelected.get() ->
                    selectFirst()
            }
        }
        return@OnKeyListener false
    }

    /**
     * Reads only the first clip item, trimmed and passed through removeNonDigits, and submits it
     * through set only when the result has exactly CODE_LENGTH characters and is not in
     * invalidCodes.
     */
    fun checkClipboard() {
        if (!inProgress.get()) {
            clipboardManager?.primaryClip?.let { clip ->
                if (clip.itemCount > 0) {
                    clip.getItemAt(0)?.text?.toString()?.trim()?.removeNonDigits()?.let { string ->
                        if (string.length == CODE_LENGTH && !invalidCodes.contains(string)) {
                            set(string)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always returns true, so the editor action is consumed whatever the outcome, including when
     * the view is null.
     */
    val editorActionListener = TextView.OnEditorActionListener { v, _, _ ->
        v ?: return@OnEditorActionListener true
        when {
            enteredCode.length == CODE_LENGTH -> {
                onContinue()
            }
            enteredCode.length < CODE_LENGTH -> {
                validationErrorTextId.set(R.string.act_code__length_error)
            }
            else -> {
                validationErrorTextId.set(R.string.invalid_otp_code_4005_msg)
                clear()
                selectFirst()
            }
        }
        return@OnEditorActionListener true
    }

    /**
     * While no request is in progress, a box that gains focus has its EditText emptied, so the
     * next keystroke replaces its digit.
     */
    val focusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (!inProgress.get()) {
                if (hasFocus) {
                    (v as? EditText)?.setText("")
                }
            }
        }


    /**
     * Uses the same length, progress and invalidCodes checks as the clipboard path before calling
     * set.
     */
    fun checkSMS(code: String) {
        if (!inProgress.get() && code.length == CODE_LENGTH) {
            if (!invalidCodes.contains(code)) {
                set(code)
            }
        }
    }

    /**
     * Returns true for every event, so the view treats all touches as handled.
     */
    fun onTouch(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    /**
     * Pair this with releaseClip so the listener doesn't stay registered.
     */
    fun observeClip() {
        clipboardManager?.addPrimaryClipChangedListener(clipListener)
    }

    fun releaseClip() {
        clipboardManager?.removePrimaryClipChangedListener(clipListener)
    }

    fun editClicked() {
        postEvent(editClickedMutable, flowType)
    }

    /**
     * onContinue sets only code and identifier; success and switchChanel keep their defaults.
     */
    class CodeEntered(
        val success: Boolean = true,
        val code: String,
        val identifier: String,
        val switchChanel: Boolean = false
    )

    /**
     * Checks the register flag before the login flag; every other flow reports "verifyOtp".
     */
    override val trackingScreenName: String get() {
        return if (isRegisterFlow) {
            "enrollEnterOtp"
        } else if (isLoginFlow) {
            "loginEnterOtp"
        } else {
            "verifyOtp"
        }
    }


    /**
     * Registers a callback that shows the keyboard on error, then hands the error to the base
     * handling.
     */
    override fun handleNetworkError(
        it: FenbenixException,
        tenderType: String,
        function: (() -> Unit)?
    ) {
        setExecuteOnError { postEvent(keyboardStateMutable, BaseFenbenixPhoneViewModel.KeyboardState.SHOW) }
        super.handleNetworkError(it, tenderType, function)
    }

    /**
     * Tracks the resend and then requests a new code with the current flow's mode.
     */
    fun onResendCode() {
        analyticsHelper.trackResendCode()
        requestOtp()
    }

    fun onResendRegister() {
        resendRegisterClickedMutable.postValue(Event(Unit))
    }

    /**
     * False when there is no current user or when its payment method list is null or empty.
     */
    fun hasPayMethods(): Boolean {
        return localUserHelper.currentUserEncrypted?.paymentMethodsList.isNullOrEmpty() == false
    }

    /**
     * SMS identifiers are sent through getBEFormattedPhone, while email is sent as stored; any
     * other channel throws IllegalStateException. Unlike the submit paths, this does not set
     * inProgress.
     */
    fun requestOtp() {
        val channel = ChevronTextFilterUtils.getChannel(identifier)

        val formattedIdentifier = when (channel) {
            Channel.EMAIL -> identifier
            Channel.SMS -> TextFilterUtils.getBEFormattedPhone(identifier)
            else -> throw IllegalStateException("Impossible")
        }


        // The register flag gives SIGNUP and the login flag gives SIGNIN. Any other flow gives
        // UPDATE_IDENTIFIER for a logged-in user and SIGNIN otherwise.
        val mode = when {
            isRegisterFlow -> Mode.SIGNUP
            isLoginFlow -> Mode.SIGNIN
            localUserHelper.isLoggedIn -> Mode.UPDATE_IDENTIFIER
            else -> Mode.SIGNIN
        }

        startBgJob {
            try {
                authApi.requestOtp(formattedIdentifier, channel, mode)
                postEvent(otpResentMutable, Unit)
            } catch (e: FenbenixException) {
                handleNetworkError(e, function = { requestOtp() })
            }
        }
    }

    companion object {
        /**
         * Matches the six digit boxes; set reads indexes 0 to 5 only after checking this length.
         */
        private const val CODE_LENGTH = 6
    }
}
