/*
 * Base view model that drives an error bottom sheet through observable fields, and that reports
 * navigation, contact, app-update, tracking and lost-connection requests as one-shot LiveData
 * events. handleNetworkError takes the first parsed error of a FenbenixException. It may queue a
 * follow-up action, shows the sheet through showBottomError, and always ends by posting a tracking
 * event. The sheet callback dims the background while the sheet slides. When the error sheet hides
 * or collapses, the callback runs hideBottomError, which runs any queued executeOnError once and
 * then either finishes or hides the sheet. cardAdded lives in the companion object, so every
 * instance shares it.
 */
package com.fenbenix.chevron.viewModel.base

import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.RootDetectedException
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.isProd
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.viewModel.base.BaseFenbenixPhoneViewModel

abstract class BaseChevronViewModel(
	val localUserHelper: LocalUserHelper
) : BaseFenbenixPhoneViewModel() {
	
	/**
	 * Read once from localUserHelper when the view model is built.
	 */
	val analyticsHelper = localUserHelper.analyticsHelper
	
	val isProd = isProd()
	
	companion object {
		// A companion field, so there is one LiveData per process: postCardAdded on any instance
		// reaches observers of cardAdded on every instance.
		private val cardAddedMutable = MutableLiveData<Event<PayMethodType>>()
		val cardAdded: LiveData<Event<PayMethodType>> = cardAddedMutable
	}
	
	/**
	 * Holds 0 until the first showBottomError sets a message resource.
	 */
	val errorTextRes = ObservableInt()
	val errorTitleRes = ObservableInt(0)
	val errorButtonRes = ObservableInt(R.string.close)
	/**
	 * Starts hidden; onBackPressed treats only STATE_EXPANDED as an open error sheet.
	 */
	val errorBsState = ObservableInt(BottomSheetBehavior.STATE_HIDDEN)
	val largeErrorLayout = ObservableBoolean(true)
	
	val dimBackground = ObservableBoolean(false)
	/**
	 * Receives the raw slide offset, which BottomSheetBehavior reports as 0 at collapsed and 1 at
	 * expanded, and as negative values below collapsed.
	 */
	val dimAlpha = ObservableFloat()
	
	// Read access is protected, write access is public
	private var closeOnError = false
	
	/**
	 * handleNetworkError resets this to false for return-to errors; hideBottomError clears it
	 * after using it, so it acts once.
	 */
	protected fun getCloseOnError(): Boolean = closeOnError
	
	fun setCloseOnError(closeOnError: Boolean) {
		this.closeOnError = closeOnError
	}
	
	/**
	 * A one-shot action: hideBottomError invokes it and then sets it to null, so it runs on the
	 * next sheet close only.
	 */
	private var executeOnError: (() -> Unit)? = null
	
	protected fun getExecuteOnError(): (() -> Unit)? = executeOnError
	
	fun setExecuteOnError(executeOnError: (() -> Unit)?) {
		this.executeOnError = executeOnError
	}
	
	/**
	 * Each showBottomError replaces it, with null when no action is passed; only
	 * onErrorActionClicked runs it, and hideBottomError clears it.
	 */
	private var errorButtonAction: (() -> Unit)? = null
	
	
	val bsCallback = object : BottomSheetBehavior.BottomSheetCallback() {
		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			dimBackground.set(true)
			dimAlpha.set(slideOffset)
		}
		
		override fun onStateChanged(bottomSheet: View, newState: Int) {
			// A collapse counts as closing too, so dragging the sheet down runs the same cleanup
			// as hiding it.
			if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
				dimBackground.set(false)
				notifyBsHidden(bottomSheet)
			}
		}
	}
	
	/**
	 * Read from preferences on every access; the built-in default is used when the key is absent.
	 */
	val privacyUrl get() = localUserHelper.prefs.preferences.getString("PRIVACY_URL_KEY", "https://static.rewards-app.example/\$web/privacy.html")
	val termsUrl get() = localUserHelper.prefs.preferences.getString("TERMS_URL_KEY", "https://static.rewards-app.example/\$web/terms.html")
	
	
	private val contactRequestedMutable = MutableLiveData<Event<Unit>>()
	val contactRequested: LiveData<Event<Unit>> = contactRequestedMutable
	
	private val returnToHomeRequestedMutable = MutableLiveData<Event<Unit>>()
	val returnToHomeRequested: LiveData<Event<Unit>> = returnToHomeRequestedMutable
	
	private val returnToAddCardRequestedMutable = MutableLiveData<Event<Unit>>()
	val returnToAddCardRequested: LiveData<Event<Unit>> = returnToAddCardRequestedMutable
	
	private val appUpdateNeededMutable = MutableLiveData<Event<FenbenixError>>()
	val appUpdateNeeded: LiveData<Event<FenbenixError>> = appUpdateNeededMutable
	
	private val trackErrorRequestedMutable = MutableLiveData<Event<ErrorToTrack>>()
	val trackErrorRequested: LiveData<Event<ErrorToTrack>> = trackErrorRequestedMutable
	
	private val noConnectionMutable = MutableLiveData<Event<NoConnection>>()
	val noConnection: LiveData<Event<NoConnection>> = noConnectionMutable
	
	/**
	 * The retry button turns progress on and resends the location request; onErrorActionClicked
	 * then hides the sheet.
	 */
	fun showLocationNotFound() {
		showBottomError(
			R.string.something_went_wrong_title,
			R.string.location_not_found,
			buttonRes = R.string.retry,
			errorButtonAction = {
				inProgress.set(true)
				sendLocationRequest()
			}
		)
	}
	
	open fun checkForPinReset(): Boolean {
		with(localUserHelper) {
			currentUserEncrypted?.let { currentUser ->
				if (currentUser.pinWasReset) {
					// The flag is cleared and saved before the sheet is shown, so the reset notice
					// appears only once per reset; a null current user returns false.
					currentUser.pinWasReset = false
					updateWithoutEncryption(currentUser)
					showBottomError(R.string.pin_reset_bs_error__title, R.string.pin_reset_bs_error__text)
					return true
				}
			}
		}
		return false
	}
	
	open fun handleNetworkError(
		it: FenbenixException = FenbenixException.UNKNOWN,
		tenderType: String = "n/a",
		function: (() -> Unit)? = null
	) {
		// Progress is switched off first on every path, including the retry and root-detection
		// paths.
		inProgress.set(false)
		
		
		// A network failure with a retry lambda posts only NoConnection and shows no sheet;
		// without a lambda it falls through to the parsed-error handling below.
		if (it == FenbenixException.NETWORK_FAIL && function != null) {
			noConnectionMutable.postEvent(
				NoConnection(function)
			)
		} else {
			// A RootDetectedException shows nothing here but is still tracked at the end.
			if (it !is RootDetectedException) {
				if (it.errors.firstOrNull() != null) {
					chevLog("FenbenixException: size=${it.errors.size}")
					
					val e = it.errors[0]
					chevLog("FenbenixException: ${e.code}")
					
					// The queued navigation fires on the next hideBottomError even when no sheet
					// is shown for this code; closeOnError is set to false so that close hides the
					// sheet instead of finishing.
					if (FenbenixErrorParser.RETURN_TO_HOME_ERRORS.contains(e.code)) {
						executeOnError = { returnToHomeRequestedMutable.postEvent(Unit) }
						closeOnError = false
						
					} else if (FenbenixErrorParser.RETURN_TO_ADD_CARD_ERRORS.contains(e.code)) {
						executeOnError = { returnToAddCardRequestedMutable.postEvent(Unit) }
						closeOnError = false
						
					}
					
					// 5050 and 5051 post appUpdateNeeded instead of a sheet; the listed 40xx codes
					// show nothing; any other code shows the error's resource texts or the generic
					// ones.
					when (e.code) {
						5050, 5051 -> {
							appUpdateNeededMutable.postEvent(e)
						}
						4001, 4002, 4003, 4004,
						4009, 4010, 4011 -> {
							// No bottom error for these codes
						}
						
						else -> {
							showBottomError(e.titleRes, e.msgRes)
						}
					}
					
				} else {
					// With no parsed error, non-prod builds also dump and copy the stack trace
					// before the generic sheet is shown.
					printStackTrace(it)
					showBottomError(R.string.something_went_wrong_title, R.string.something_went_wrong_msg)
				}
			}
			
		}
		
		// Runs after every branch, so each handled error produces exactly one tracking event.
		trackError(it, tenderType)
		
	}
	
	fun printStackTrace(e: Throwable) {
		// Only outside prod: the trace is logged, printed, copied to the clipboard and announced
		// with a toast.
		if (!isProd()) {
			chevLog(e)
			e.printStackTrace()
			copyToClipboard("ERROR\n${e::class.qualifiedName}: ${e.message}\n${Log.getStackTraceString(e)}")
			showToast(msg = "Stack trace has been copied to clipboard.")
		}
	}
	
	open fun showBottomError(
		titleRes: Int = R.string.something_went_wrong_title,
		msgRes: Int = R.string.something_went_wrong_msg,
		largeLayout: Boolean = true,
		buttonRes: Int = R.string.close,
		errorButtonAction: (() -> Unit)? = null
	) {
		inProgress.set(false)
		
		// All texts and the action are set before showBottomSheet, so the sheet opens with the new
		// content.
		largeErrorLayout.set(largeLayout)
		errorTitleRes.set(titleRes)
		errorTextRes.set(msgRes)
		errorButtonRes.set(buttonRes)
		this.errorButtonAction = errorButtonAction
		
		showBottomSheet(errorBsState)
		
		// Logged on every show, including repeated shows while the sheet is already open.
		analyticsHelper.logPopupViewed("error_bottom_sheet", trackingScreenName)
	}
	
	fun hideBottomError() {
		errorButtonAction = null
		// The queued action runs before the sheet is closed or the screen finishes, and is cleared
		// so it cannot run twice.
		executeOnError?.also {
			it.invoke()
			executeOnError = null
		}
		if (closeOnError) {
			// Reset before finish so the flag cannot carry over into a later close.
			closeOnError = false
			finish()
		} else {
			hideBottomSheet(errorBsState)
		}
	}
	
	@CallSuper
	protected open fun notifyBsHidden(bottomSheet: View) {
		// Only the error sheet id is handled here; subclasses must call super so the error sheet
		// still resets.
		when (bottomSheet.id) {
			R.id.bs_error__view -> hideBottomError()
		}
	}
	
	@CallSuper
	open fun onBackPressed(): Boolean {
		// Consumes back only while the error sheet is expanded; false lets the caller handle back
		// normally.
		return when {
			errorBsState.get() == BottomSheetBehavior.STATE_EXPANDED -> {
				hideBottomError()
				true
			}
			else -> false
		}
	}
	
	protected fun returnToHome() = returnToHomeRequestedMutable.postEvent(Unit)
	
	fun onContactUsClicked() = contactRequestedMutable.postEvent(Unit)
	
	fun onErrorActionClicked() {
		// Runs before hideBottomError, which would clear errorButtonAction.
		errorButtonAction?.invoke()
		hideBottomError()
	}
	
	/**
	 * Close the bs when the Background is clicked.
	 */
	fun onSheetBackgroundClick() {
		// The result is ignored; if the error sheet is not expanded, the click does nothing.
		onBackPressed()
	}
	
	
	fun trackError(error: Throwable, tenderType: String = "n/a") {
		// Errors without a parsed FenbenixError are tracked as code 0 with the generic texts.
		if (error is FenbenixException && error.errors.firstOrNull() != null) {
			val e = error.errors[0]
			trackErrorRequestedMutable.postEvent(
				ErrorToTrack(e.code, e.titleRes, e.msgRes, tenderType)
			)
		} else {
			trackErrorRequestedMutable.postEvent(
				ErrorToTrack(code = 0, titleResId = R.string.something_went_wrong_title, msgResId = R.string.something_went_wrong_msg, tenderType = tenderType)
			)
		}
	}
	
	/**
	 * Writes to the shared companion LiveData, so observers in other screens see the new card
	 * type.
	 */
	fun postCardAdded(type: PayMethodType) = cardAddedMutable.postEvent(type)
	
	/**
	 * The payload posted on trackErrorRequested; code 0 marks errors that have no parsed
	 * FenbenixError.
	 */
	class ErrorToTrack(
		val code: Int,
		@StringRes val titleResId: Int = R.string.something_went_wrong_title,
		@StringRes val msgResId: Int = R.string.something_went_wrong_msg,
		val tenderType: String = "n/a"
	)
	
	/**
	 * Carries the retry lambda from handleNetworkError to the view that observes noConnection.
	 */
	class NoConnection(val retry: (() -> Unit)? = null)
	
	/**
	 * Evaluated at construction; true only outside prod.
	 */
	val fuelYourSchoolEnabled = !isProd()
	
	val promoGiftCardsEnabled = true
}

// The error sheet shows its texts by resource id: the error's own resource text, or the generic one
// where the server sent a text of its own.
val FenbenixError.titleRes: Int get() = title?.takeIf { it.values.isEmpty() }?.resId ?: R.string.something_went_wrong_title
/**
 * A null msg, or a msg with non-empty values, falls back to the generic message resource.
 */
val FenbenixError.msgRes: Int get() = msg?.takeIf { it.values.isEmpty() }?.resId ?: R.string.something_went_wrong_msg
