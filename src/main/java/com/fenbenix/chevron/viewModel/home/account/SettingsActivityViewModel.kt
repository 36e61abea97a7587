/*
 * Backs the account settings screen. It copies the stored local user into bindable text fields and
 * four toggle view models, and turns user actions into one-shot LiveData events for the screen to
 * act on. Toggle listeners write into one shared UserPreferences object and send it through
 * updatePrefs, which updates the local encrypted copy only after the server accepts it. Changing
 * an email or phone takes two steps: requestOtp records a pending identifier, then verify sends
 * the code and either adds or edits the identifier, depending on whether one is already stored.
 * The fields stay empty until setCurrentUserInfo fills them from localUserHelper.currentUser.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.PinRuntimeHolder
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.model.PreferencesItemBool
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.type.UserIdentifierType
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.editEncrypted
import com.fenbenix.chevron.viewModel.security.auth.BaseAuthViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.encrypt
import com.fenbenix.common.utils.postEvent

/**
 * authApi performs every server call here, and biometricController answers the hardware and
 * enrolment checks; localUserHelper and biometricController are also passed to BaseAuthViewModel,
 * which supplies startBgJob, inProgress, analyticsHelper and the error helpers used below.
 */
class SettingsActivityViewModel(private val authApi: AuthApi, private val biometricController: BiometricController,
                                localUserHelper: LocalUserHelper
) : BaseAuthViewModel(localUserHelper, biometricController) {
    /**
     * Each private MutableLiveData is exposed read-only through the LiveData declared next to it,
     * and is written with postEvent, so requests can be raised from background jobs as well as
     * from the main thread.
     */
    private val addEmailRequestedMutable = MutableLiveData<Event<Unit>>()
    val addEmailRequested: LiveData<Event<Unit>> = addEmailRequestedMutable

    private val verifyEmailRequestedMutable = MutableLiveData<Event<String>>()
    val verifyEmailRequested: LiveData<Event<String>> = verifyEmailRequestedMutable

    private val updateEmailRequestedMutable = MutableLiveData<Event<Unit>>()
    val updateEmailRequested: LiveData<Event<Unit>> = updateEmailRequestedMutable

    private val verifyPhoneRequestedMutable = MutableLiveData<Event<String>>()
    val verifyPhoneRequested: LiveData<Event<String>> = verifyPhoneRequestedMutable

    private val updatePhoneRequestedMutable = MutableLiveData<Event<Unit>>()
    val updatePhoneRequested: LiveData<Event<Unit>> = updatePhoneRequestedMutable

    private val biometricSettingsRequestedMutable = MutableLiveData<Event<Unit>>()
    val biometricSettingsRequested: LiveData<Event<Unit>> = biometricSettingsRequestedMutable

    private val addPhoneRequestedMutable = MutableLiveData<Event<Unit>>()
    val addPhoneRequested: LiveData<Event<Unit>> = addPhoneRequestedMutable

    /**
     * The cancel events carry a CancelEmail or CancelPhone value, which is built with true when a
     * verified identifier of that kind already exists.
     */
    private val emailCancelRequestedMutable = MutableLiveData<Event<CancelEmail>>()
    val emailCancelRequested: LiveData<Event<CancelEmail>> = emailCancelRequestedMutable

    private val phoneCancelRequestedMutable = MutableLiveData<Event<CancelPhone>>()
    val phoneCancelRequested: LiveData<Event<CancelPhone>> = phoneCancelRequestedMutable

    /**
     * One instance is shared by every toggle listener and by setPendingEmail. Each change sets one
     * field and sends the whole object, so values set by earlier toggles are sent again with it.
     */
    private val prefsChangedByUser : UserPreferences = UserPreferences()

    /**
     * The phone fields hold UI-formatted text from TextFilterUtils, while the raw value goes to
     * localUserHelper; the blank checks below run on the formatted text.
     */
    val userName: ObservableField<String> = ObservableField("")
    val userPhone: ObservableField<String> = ObservableField("")
    val userEmail: ObservableField<String> = ObservableField("")
    val userPendingEmail: ObservableField<String> = ObservableField("")
    val userPendingPhone: ObservableField<String> = ObservableField("")

    /**
     * Each row wraps a PreferencesItemBool of one PreferencesType; initPreferences attaches their
     * listeners.
     */
    val printReceiptVM = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.PRINT_RECEIPT))
    val emailReceiptVM = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.EMAIL_RECEIPT))
    val emailNewsVM = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.EMAIL_NEWS))
    val biometricVM = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.BIOMETRIC_PREFERENCES))

    /**
     * Property initializers run in declaration order before this block, so all four toggle view
     * models exist when initPreferences attaches listeners to them.
     */
    init {
        initPreferences()
    }

    /**
     * The biometric listener is attached only when the hardware is available; otherwise the toggle
     * is forced off and disabled, so the user cannot turn it on.
     */
    private fun initPreferences(){
        if(biometricController.isHardwareAvailable()) {
            biometricVM.setListener { isChecked ->
                localUserHelper.editEncrypted {
                    useBiometric = isChecked
                    if(!isChecked) {
                        pin = ""
                        analyticsHelper.trackDisableBio()
                    }
                }
                // When the device can authenticate, the choice is sent to the server, and on
                // enable the pin held in PinRuntimeHolder, if any, is stored through storePin.
                if (biometricController.canAuthenticate()) {
                    prefsChangedByUser.useBiometric = isChecked
                    updatePrefs(prefsChangedByUser)
                    if(isChecked) {
                        PinRuntimeHolder.pin?.let { storePin(it) }
                        analyticsHelper.trackEnableBio()
                    }
                } else {
                    // When the device cannot authenticate, the toggle is reset to off and keys and
                    // pins are cleared in the background; if the user was switching it on, the
                    // screen is asked to open biometric settings.
                    biometricVM.isChecked.set(false)
                    startBgJob {
                        clearKeyAndPins()
                    }
                    if(isChecked) {
                        biometricSettingsRequestedMutable.postEvent()
                    }
                }
            }
        } else {
            biometricVM.isChecked.set(false)
            biometricVM.isEnabled.set(false)
        }

        // For the receipt and news toggles, unlike the biometric one, the local copy changes only
        // inside the success listener, that is, after the server returns true.
        printReceiptVM.setListener { isChecked ->
            analyticsHelper.trackPrintOpt()
            prefsChangedByUser.printReceipts = isChecked
            updatePrefs(prefsChangedByUser) {
                localUserHelper.editEncrypted {
                    printReceipts = isChecked
                }
            }
        }
        emailReceiptVM.setListener { isChecked ->
            prefsChangedByUser.receiveEmailReceipts = isChecked
            updatePrefs(prefsChangedByUser) {
                localUserHelper.editEncrypted {
                    emailReceipts = isChecked
                }
            }
        }
        emailNewsVM.setListener { isChecked ->
            prefsChangedByUser.receiveEmailNews = isChecked
            updatePrefs(prefsChangedByUser) {
                localUserHelper.editEncrypted {
                    emailNews = isChecked
                }
                // Tracking of the news opt-in also runs only after the server confirms.
                analyticsHelper.trackEmailOpt(isChecked)
            }
        }

        // Handles a tap on a disabled email toggle. With a pending address it calls verifyEmail;
        // with no address at all it asks to add one; with a verified address and nothing pending
        // it does nothing.
        val disabledEmailClickListener : () -> Unit = {
            if(!userPendingEmail.get().isNullOrBlank()) {
                verifyEmail()
            } else if (userEmail.get().isNullOrBlank()) {
                addEmailRequestedMutable.postEvent()
            }
        }
        emailReceiptVM.setDisabledClickListener(disabledEmailClickListener)
        emailNewsVM.setDisabledClickListener(disabledEmailClickListener)
    }

    /**
     * Does nothing when currentUser is null. Preference flags stored as null are shown as off.
     */
    fun setCurrentUserInfo() {
        localUserHelper.currentUser?.let {
            userName.set("${it.firstName} ${it.lastName}")
            userPhone.set(TextFilterUtils.getUIFormattedPhone(it.phone))
            userEmail.set(it.email)

            userPendingPhone.set(TextFilterUtils.getUIFormattedPhone(it.pendingPhone))
            userPendingEmail.set(it.pendingEmail)

            printReceiptVM.isChecked.set(it.printReceipts ?: false)

            // Email receipts need a verified email, while email news accepts either a verified or
            // a pending one. For example, a user with only a pending address gets receipts
            // disabled with the verify subtitle, and news enabled.
            val isUserEmailVerified = it.email.isNullOrBlank().not()
            val isUserEmailAdded = it.pendingEmail.isNullOrBlank().not()

            emailReceiptVM.isChecked.set(it.emailReceipts ?: false)
            emailReceiptVM.isEnabled.set(isUserEmailVerified)
            emailReceiptVM.subtitleLinkResId.set(if(isUserEmailAdded) R.string.verify_email_to_receive_email_receipts_u
                    else R.string.add_email_to_receive_email_receipts_u)

            emailNewsVM.isChecked.set(it.emailNews ?: false)
            emailNewsVM.isEnabled.set(isUserEmailVerified || isUserEmailAdded)
            emailNewsVM.subtitleLinkResId.set(R.string.add_email_to_receive_email_news_u)

            // The biometric toggle shows on only when the stored flag is true and the device can
            // authenticate now. If it is on but no pin is stored, the pin from PinRuntimeHolder,
            // if present, is stored.
            biometricVM.isChecked.set(it.useBiometric == true && biometricController.canAuthenticate())
            if(biometricVM.isChecked.get() && it.pin.isNullOrBlank()) {
                PinRuntimeHolder.pin?.let { pin -> storePin(pin) }
                analyticsHelper.trackEnableBio()
            }
        }
    }

    /**
     * The authentication callbacks from BaseAuthViewModel do nothing on this screen.
     */
    override fun onAuthOK(pin: String) {}

    override fun onAuthReset() {}

    override fun onAuthError() {}

    /**
     * A blank email means there is no pending address. This updates the local store, the bound
     * field, the receipt subtitle and whether news can be toggled.
     */
    private fun setPendingEmail(email: String){
        localUserHelper.setPendingEmail(email)
        userPendingEmail.set(email)
        emailReceiptVM.subtitleLinkResId.set(if(email.isNotBlank()) R.string.verify_email_to_receive_email_receipts_u
                else R.string.add_email_to_receive_email_receipts_u)
        emailNewsVM.isEnabled.set(email.isNotBlank() || userEmail.get().isNullOrBlank().not())
        //disable email news when pending email is deleted
        if(userEmail.get().isNullOrBlank()) {
            // Turning news on for a new pending address changes only the UI toggle and sends
            // nothing to the server; clearing the address turns news off both on the server and
            // locally.
            if(email.isNotBlank()){
                emailNewsVM.isChecked.set(true)
            } else {
                emailNewsVM.isChecked.set(false)
                prefsChangedByUser.receiveEmailNews = false
                updatePrefs(prefsChangedByUser) {
                    localUserHelper.editEncrypted {
                        emailNews = false
                    }
                }
            }
        }
        // Only an exactly empty string marks the email as verified in analytics; a whitespace-only
        // value does not.
        if(email.isEmpty()) {
            analyticsHelper.setEmailVerified(true)
        }
    }

    /**
     * The raw phone is stored locally, and the UI-formatted form is shown.
     */
    private fun setPendingPhone(phone: String){
        localUserHelper.setPendingPhone(phone)
        userPendingPhone.set(TextFilterUtils.getUIFormattedPhone(phone))
    }

    @VisibleForTesting
    fun updatePrefs(prefs : UserPreferences, successListener: (() -> Unit)? = null){
        // The success listener, which writes the local copy, runs only when the API returns true.
        // False reports an error without retrying. A FenbenixException offers a retry that resends
        // the same shared object, possibly with newer values by then.
        startBgJob {
            try {
                if (authApi.updatePrefs(prefs)) {
                    successListener?.invoke()
                } else {
                    handleNetworkError()
                }
            } catch (e: FenbenixException) {
                handleNetworkError(e){
                    updatePrefs(prefs, successListener)
                }
            }
        }
    }

    /**
     * Starts the add flow only when there is neither a verified nor a pending email; otherwise it
     * is a no-op. addPhone below follows the same rule.
     */
    fun addEmail(){
        if(userEmail.get().isNullOrBlank() && userPendingEmail.get().isNullOrBlank()){
            addEmailRequestedMutable.postEvent()
        }
    }

    fun addPhone() {
        if(userPhone.get().isNullOrBlank() && userPendingPhone.get().isNullOrBlank()){
            addPhoneRequestedMutable.postEvent()
        }
    }

    /**
     * Only asks the screen to confirm the cancellation; the server call is made later through
     * cancelPending.
     */
    fun cancelEmail(){
        if(userEmail.get().isNullOrBlank()) {
            emailCancelRequestedMutable.postEvent(CancelEmail())
        } else {
            emailCancelRequestedMutable.postEvent(CancelEmail(true))
        }
    }

    /**
     * inProgress is set on the calling thread and cleared in finally on every path. On success the
     * pending value of that type is cleared; other identifier types report a network error, and a
     * false result leaves the state unchanged.
     */
    fun cancelPending(userIdentifier: UserIdentifierType) {
        inProgress.set(true)
        startBgJob {
            try {
                if (authApi.cancelPendingEditUserIdentifier(userIdentifier)) {
                    when (userIdentifier) {
                        UserIdentifierType.PHONE -> setPendingPhone("")
                        UserIdentifierType.EMAIL -> setPendingEmail("")
                        else -> handleNetworkError()
                    }
                }
            } catch (e: FenbenixException) {
                handleNetworkError(e) {
                    cancelPending(userIdentifier)
                }
            } finally {
                inProgress.set(false)
            }
        }
    }

    fun cancelPhone(){
        if(userPhone.get().isNullOrBlank()) {
            phoneCancelRequestedMutable.postEvent(CancelPhone())
        } else {
            phoneCancelRequestedMutable.postEvent(CancelPhone(true))
        }
    }

    /**
     * Without a verified email, the pending address is sent to the verify flow; with a verified
     * email, the update flow is requested instead. verifyPhone follows the same logic.
     */
    fun verifyEmail(){
        if(userEmail.get().isNullOrBlank()) {
            userPendingEmail.get()?.let {
                verifyEmailRequestedMutable.postEvent(it)
            }
        } else {
            updateEmailRequestedMutable.postEvent()
        }
    }

    fun verifyPhone(){
        if(userPhone.get().isNullOrBlank()) {
            userPendingPhone.get()?.let {
                verifyPhoneRequestedMutable.postEvent(it)
            }
        } else {
            updatePhoneRequestedMutable.postEvent()
        }
    }

    /**
     * Phones are converted with getBEFormattedPhone for the server; any channel other than SMS or
     * EMAIL throws IllegalStateException through error() before a job starts.
     */
    fun requestOtp(identifier: String, channel: Channel) {
        inProgress.set(true)
        val formattedIdentifier = when(channel) {
            Channel.SMS -> TextFilterUtils.getBEFormattedPhone(identifier)
            Channel.EMAIL -> identifier
            else -> error("Impossible")
        }

        startBgJob {
            try {
                // On success the raw identifier becomes the pending value, and for email,
                // analytics marks it as not verified until verify completes.
                if (authApi.requestOtp(formattedIdentifier, channel, Mode.UPDATE_IDENTIFIER)) {
                    when(channel){
                        Channel.SMS -> {
                            setPendingPhone(identifier)
                        }
                        Channel.EMAIL -> {
                            setPendingEmail(identifier)
                            analyticsHelper.setEmailVerified(false)
                        }
                        else -> handleNetworkError()
                    }
                } else {
                    handleNetworkError()
                }
            } catch (e: FenbenixException) {
                handleNetworkError(e){
                    requestOtp(identifier, channel)
                }
            } finally {
                inProgress.set(false)
            }
        }
    }

    fun verify(code: String, identifier: String, channel: Channel){
        inProgress.set(true)
        when {
            // no identifier of this kind yet: add it, otherwise edit the existing one
            (channel == Channel.SMS && userPhone.get().isNullOrBlank()) or
                    (channel == Channel.EMAIL && userEmail.get().isNullOrBlank()) -> {
                startBgJob {
                    try {
                        val formattedIdentifier =
                            if(channel == Channel.SMS) TextFilterUtils.getBEFormattedPhone(identifier)
                            else identifier
                        // In the add path the phone is stored unformatted and shown formatted. For
                        // email, both email toggles are enabled and receipts are switched on in
                        // the UI and in the encrypted local store, with no updatePrefs call.
                        if (authApi.addUserIdentifier(formattedIdentifier, channel, code)) {
                            when(channel) {
                                Channel.SMS -> {
                                    userPhone.set(TextFilterUtils.getUIFormattedPhone(identifier))
                                    localUserHelper.setPhone(TextFilterUtils.getUnformattedPhone(identifier))
                                    setPendingPhone("")
                                }
                                Channel.EMAIL -> {
                                    userEmail.set(identifier)
                                    emailNewsVM.isEnabled.set(true)
                                    emailReceiptVM.isEnabled.set(true)
                                    emailReceiptVM.isChecked.set(true)
                                    localUserHelper.editEncrypted {
                                        email = encrypt(identifier)
                                        emailReceipts = true
                                    }
                                    setPendingEmail("")
                                    analyticsHelper.setEmailLinked(true)
                                }
                                else -> handleNetworkError()
                            }
                            analyticsHelper.trackAccountUpdate("add")
                        } else {
                            handleNetworkError()
                        }
                    } catch (e: FenbenixException) {
                        handleNetworkError(e){
                            verify(code, identifier, channel)
                        }
                    } finally {
                        inProgress.set(false)
                    }
                }
            }
            (channel == Channel.SMS || channel == Channel.EMAIL) -> {
                startBgJob {
                    try {
                        val formattedIdentifier =
                            if(channel == Channel.SMS) TextFilterUtils.getBEFormattedPhone(identifier)
                            else identifier
                        // The edit is tracked before the result is checked, so a false response is
                        // counted as well.
                        val responseOk = authApi.editUserIdentifier(formattedIdentifier, channel, code)
                        analyticsHelper.trackAccountUpdate("edit")
                        if (responseOk) {
                            // A successful edit also clears the saved payment methods and shows a
                            // bottom sheet, using showBottomError with the identifier-change title
                            // and text.
                            when (channel) {
                                Channel.SMS -> {
                                    userPhone.set(TextFilterUtils.getUIFormattedPhone(identifier))
                                    localUserHelper.setPhone(TextFilterUtils.getUnformattedPhone(identifier))
                                    localUserHelper.clearPaymentMethods()
                                    setPendingPhone("")
                                    showBottomError(R.string.phone_edit_bs_error__title, R.string.identifier_bs_error__text)
                                }
                                Channel.EMAIL -> {
                                    userEmail.set(identifier)
                                    localUserHelper.setEmail(identifier)
                                    localUserHelper.clearPaymentMethods()
                                    setPendingEmail("")
                                    showBottomError(R.string.email_edit_bs_error__title, R.string.identifier_bs_error__text)
                                }
                                else -> handleNetworkError()
                            }
                        } else {
                            handleNetworkError()
                        }
                    } catch (e: FenbenixException) {
                        handleNetworkError(e) {
                            verify(code, identifier, channel)
                        }
                    } finally {
                        inProgress.set(false)
                    }
                }
            }
        }
    }

    /**
     * After this call, enabling biometrics stores no pin, because each PinRuntimeHolder.pin?.let
     * above skips a null value.
     */
    fun clearRuntimePin(){
        PinRuntimeHolder.pin = null
    }

    /**
     * The name under which this screen is reported to tracking.
     */
    override fun getTrackingScreenName(): String = "morePreferences"
}
