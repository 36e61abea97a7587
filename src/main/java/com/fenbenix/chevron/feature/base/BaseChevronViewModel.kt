/*
 * Shared base for the screens' view models, turning failures and one-off requests into
 * Event-wrapped LiveData that the activity code observes. Exceptions enter through
 * handleFenbenixException or its aliases handleException, handleError and onError, which pick one
 * event to post, clear the shared isBusy flag and then call trackError. Error dialogs go through
 * postError, which uses the unknown error's text when an error has neither title nor message. The
 * class also reads stored URLs, the check-in radius and payment timing from the user helper's
 * preferences.
 */
package com.fenbenix.chevron.feature.base

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.feature.common.ErrorDialogData
import com.fenbenix.chevron.feature.security.BiometricViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.utils.RootDetectedException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.postEmpty
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseChevronViewModel(val localUserHelper: LocalUserHelper) : BaseFenbenixPhoneViewModel() {
    /**
     * Each *Data field is the same object as the *Event field above it, so a value posted through
     * either one reaches the observers of both.
     */
    val returnToHomeEvent = MutableLiveData<Event<Unit>>()
    val returnToHomeData: MutableLiveData<Event<Unit>> = returnToHomeEvent

    val addCardEvent = MutableLiveData<Event<Unit>>()
    val addCardData: MutableLiveData<Event<Unit>> = addCardEvent

    val forceUpgradeEvent = MutableLiveData<Event<FenbenixError>>()
    val forceUpgradeData: MutableLiveData<Event<FenbenixError>> = forceUpgradeEvent

    val errorToTrackEvent = MutableLiveData<Event<ErrorToTrack>>()
    val errorToTrackData: MutableLiveData<Event<ErrorToTrack>> = errorToTrackEvent

    val noConnectionEvent = MutableLiveData<Event<NoConnection>>()
    val noConnectionData: MutableLiveData<Event<NoConnection>> = noConnectionEvent

    val errorDialogEvent = MutableLiveData<Event<ErrorDialogData>>()
    val errorDialogData: MutableLiveData<Event<ErrorDialogData>> = errorDialogEvent

    /**
     * Loading is the busy state under the names the screens read; the progress bar follows it.
     */
    val loading: MutableStateFlow<Boolean> = isBusy
    val loadingFlow: MutableStateFlow<Boolean> = isBusy
    /**
     * Unlike loading and loadingFlow, this is its own LiveData and is not tied to isBusy.
     */
    val loadingData = MutableLiveData<Event<Unit>>()

    val unitEvent = MutableLiveData<Event<Unit>>()
    val unitData: MutableLiveData<Event<Unit>> = unitEvent

    val locationNotFoundEvent = MutableLiveData<Event<Unit>>()
    val locationNotFoundData: MutableLiveData<Event<Unit>> = locationNotFoundEvent

    // Requests that the activity base carries out for its screen.
    val checkAppUpdatesData = MutableLiveData<Event<Unit>>()
    val updateDownloadedData = MutableLiveData<Event<Unit>>()
    val checkMarkData = MutableLiveData<Event<StringFormatter>>()
    val openPlayStoreData = MutableLiveData<Event<Unit>>()
    val contactUsData = MutableLiveData<Event<Unit>>()
    val closeScreenData = MutableLiveData<Event<Unit>>()

    // Clears the stored "PIN was reset" flag and notifies observers; returns whether it was set
    suspend fun checkForPinReset() : Boolean  {
        // A logged-out user never has a pending reset, so the stored user is not decrypted at all.
        if (!localUserHelper.loggedInStateFlow.value) return false

        val user = localUserHelper.getCurrentUserDecrypted()
        if (user == null || !user.pinWasReset) return false
        
        // The cleared flag is encrypted and saved before observers are told, so a later call finds
        // it false and returns without posting again.
        user.pinWasReset = false
        localUserHelper.boxWrapper.encryptAndSaveCurrentUser(user)
        unitEvent.postEmpty()
        return true
    }

    /**
     * With no argument this reports FenbenixException.UNKNOWN, and no retry action is passed.
     */
    fun handleException(e: FenbenixException = FenbenixException.UNKNOWN) = handleFenbenixException(e)

    // The names the screens' view models call these handlers by.
    fun handleError(e: FenbenixException, retry: (() -> Unit)? = null) = handleFenbenixException(e, retry)

    open fun onError(e: FenbenixException, retry: (() -> Unit)? = null) = handleFenbenixException(e, retry)

    fun showError(error: FenbenixError, buttonText: Int = R.string.ok_uppercase) = postError(error, buttonText)

    fun reportError(e: Throwable) = trackError(e)

    fun setKeyboardState(state: KeyboardState) = postKeyboardState(state)

    fun launchRequest(block: suspend CoroutineScope.() -> Unit) = launchInViewModelScope(block)

    val isLoading: MutableStateFlow<Boolean> = isBusy

    /**
     * Cases are checked in order: a network failure gets the retry prompt only when a retry action
     * is given, and otherwise falls to the generic branch like any other exception.
     */
    open fun handleFenbenixException(e: FenbenixException, retry: (() -> Unit)? = null) {
        when {
            e == FenbenixException.NETWORK_FAIL && retry != null -> {
                noConnectionEvent.postValue(Event(NoConnection(retry)))
            }
            e is RootDetectedException -> {
                // don't do anything
            }
            else -> {
                // Only the first error decides what is shown, so a hidden first error suppresses
                // the dialog even when later errors are visible; an exception with no errors shows
                // the unknown error dialog.
                if (e.errors.isNotEmpty()) {
                    val error = e.errors[0]
                    if (error.isLogOutError || error.isAuthTokenExpiredError) {
                        // no-op
                    } else if (error.isForceUpgradeError) {
                        forceUpgradeEvent.postValue(Event(error))
                    } else if (!error.hidden) {
                        postError(error, R.string.ok_uppercase)
                    }
                } else {
                    postError(FenbenixError.UNKNOWN, R.string.ok_uppercase)
                }
            }
        }

        // These run on every path, including the root-detection and log-out no-ops, so a failed
        // request does not leave the busy state set and every exception is tracked.
        isBusy.value = false
        trackError(e)
    }

    open fun isBiometric(): Boolean = this is BiometricViewModel

    /**
     * Returns true only when it posted a home or add-card event. Code -5 with requestReload set
     * marks the view model busy and calls requestReload(), but it still returns false, and any
     * other code does nothing.
     */
    open fun handleFenbenixError(error: FenbenixError, requestReload: Boolean) :Boolean{
        when {
            FenbenixErrorParser.RETURN_TO_HOME_ERRORS.contains(error.code) -> {
                returnToHomeEvent.postEmpty()
                return true
            }
            FenbenixErrorParser.RETURN_TO_ADD_CARD_ERRORS.contains(error.code) -> {
                addCardEvent.postEmpty()
                return true
            }
            error.code == -5 && requestReload -> {
                isBusy.value = true
                requestReload()
            }
        }
        return false
    }

    fun Store.isWithinCheckInRadius(): Boolean {
        // radius is stored in meters, distance is in miles
        return distance <= localUserHelper.prefs.checkInRadius / 1609.344
    }

    /**
     * The text is replaced only when both title and msg are null; an error that has just one of
     * them is posted unchanged.
     */
    fun postError(error: FenbenixError, buttonText: Int = R.string.ok_uppercase) =
        errorDialogEvent.postValue(
            Event(
                ErrorDialogData(
                    if (error.title == null && error.msg == null) error.copy(
                        FenbenixError.UNKNOWN.title,
                        FenbenixError.UNKNOWN.msg,
                    )
                    else error,
                    buttonText,
                )
            )
        )

    /**
     * Both defaults are the unknown error's text, and the code is always 0.
     */
    fun postErrorMessage(
        title: StringFormatter? = FenbenixError.UNKNOWN.title,
        msg: StringFormatter? = FenbenixError.UNKNOWN.msg,
    ) = postError(FenbenixError(title, msg, code = 0))

    fun postErrorRes(titleRes: Int, msgRes: Int, code: Int = 0) {
        // a resource id of 0 means "no text"
        val title = if (titleRes != 0) StringFormatter(titleRes) else null
        val msg = if (msgRes != 0) StringFormatter(msgRes) else null
        postError(FenbenixError(title, msg, code = code))
    }

    fun postLocationNotFound() = postError(FenbenixError.LOCATION_NOT_FOUND, R.string.need_help_like_me)

    fun trackError(error: Throwable) {
        // Non-Fenbenix throwables and exceptions with no errors are tracked as code 0 with the
        // unknown error's text.
        if (error is FenbenixException && error.errors.firstOrNull() != null) {
            // The error's own title and message are preferred, and each falls back separately to
            // the string resource the exception reports for its first error.
            errorToTrackEvent.postValue(
                Event(
                    ErrorToTrack(
                        error.firstErrorCode,
                        error.errors[0].title ?: StringFormatter(error.firstErrorTitleRes),
                        error.errors[0].msg ?: StringFormatter(error.firstErrorMsgRes)
                    )
                )
            )
        } else {
            errorToTrackEvent.postValue(
                Event(
                    ErrorToTrack(
                        0,
                        StringFormatter(FenbenixException.UNKNOWN.firstErrorTitleRes),
                        StringFormatter(FenbenixException.UNKNOWN.firstErrorMsgRes)
                    )
                )
            )
        }
    }

    /**
     * The value is read under PRIVACY_URL_KEY, and the elvis fallback repeats the default because
     * getString is declared nullable; getTermsUrl does the same under TERMS_URL_KEY.
     */
    fun getPrivacyUrl() = localUserHelper.prefs.preferences.getString(
        "PRIVACY_URL_KEY",
        "https://static.example/\$web/privacy.html"
    ) ?: "https://static.example/\$web/privacy.html"

    fun getTermsUrl() = localUserHelper.prefs.preferences.getString(
        "TERMS_URL_KEY",
        "https://static.example/\$web/terms.html"
    ) ?: "https://static.example/\$web/terms.html"

    data class ErrorToTrack(
        val code: Int,
        val title: StringFormatter,
        val msg: StringFormatter
    )

    /**
     * Carries the action that the observer of noConnectionEvent can run to repeat the failed
     * request.
     */
    class NoConnection(val retry: () -> Unit)

    fun markAddPaymentStarted(){
        /**
         * elapsedRealtime counts from boot and is not moved by wall-clock changes, so changing the
         * clock does not skew the measured duration.
         */
        val startedAt = SystemClock.elapsedRealtime()
        val editor = localUserHelper.prefs.preferences.edit()
        editor.putLong("ADD_PAYMENT_STARTED_AT_KEY", startedAt)
        editor.apply()
    }

    fun trackPaymentMethodAdded(payMethod: PayMethod){
        // If no start was stored, the default is the current time, so the elapsed time comes out
        // at about 0.
        val elapsedTime = SystemClock.elapsedRealtime() - localUserHelper.prefs.preferences.getLong("ADD_PAYMENT_STARTED_AT_KEY", SystemClock.elapsedRealtime())

        localUserHelper.analyticsHelper.trackEvent(
            "payment_method_added",
            mapOf(
                "card_type" to payMethod.type.getTender(),
                "payment_method_added" to 1,
                "time_to_add_method" to (elapsedTime / 1000).toInt(),
            )
        )
    }
}
