/*
 * Runs a four-box PIN entry dialog. A change to any box calls onPinInput, which moves the single
 * selection flag to the next box; once the fourth box is filled, it joins the four boxes and
 * passes the result to validateCode. validateCode checks the code with the server in a background
 * job and reports success through the registered Callback. On failure it empties the boxes,
 * selects the first one again, and shows a message whose wording changes after the first
 * rejection. The key, focus and touch listeners handle deleting backwards, replacing a digit and
 * showing the keyboard, while reset requests reach the view as one-shot events.
 */
package com.fenbenix.chevron.viewModel.security.auth

import com.fenbenix.chevron.viewModel.base.msgRes
import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PinApi
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.KeyboardUtils
import com.fenbenix.common.utils.postEvent

class PinAuthViewModel(
    private val pinApi: PinApi,
    localUserHelper: LocalUserHelper
) : BaseChevronDialogViewModel(localUserHelper) {

    // region Public props

    interface Callback {
        /**
         * Called only after pinApi.verifyPin accepted this exact four-character code.
         */
        fun onAuthenticated(pin: String)
        fun onError()
        /**
         * Called from resetPinConfirmed once the user has confirmed the reset.
         */
        fun onReset()
    }

    /**
     * Stays null until setCallback is called; while it is null, success and reset calls are
     * dropped because every use goes through ?.
     */
    private var callback: Callback? = null

    // region Pins
    val validationErrorTextId = ObservableInt(R.string.empty)

    // region first Pin
    val first = ObservableField<String>("").apply {
        // ObservableField.set notifies only when the value changes, so setting an already empty
        // box to "" does not reach onPinInput.
        addOnPropertyChangedCallback(
            object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    get()?.let {
                        onPinInput()
                    }
                }
            })
    }
    // endregion first Pin

    // region second Pin
    val second = ObservableField<String>("").apply {
        // Same as the first box: any change runs onPinInput.
        addOnPropertyChangedCallback(
            object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    get()?.let {
                        onPinInput()
                    }
                }
            })
    }
    // endregion second Pin

    // region third Pin
    val third = ObservableField<String>("").apply {
        // Same as the first box: any change runs onPinInput.
        addOnPropertyChangedCallback(
            object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    get()?.let {
                        onPinInput()
                    }
                }
            })
    }
    // endregion third Pin

    // region fourth Pin
    val fourth = ObservableField<String>("").apply {
        // A change here usually completes the code and starts validation.
        addOnPropertyChangedCallback(
            object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    get()?.let {
                        onPinInput()
                    }
                }
            })
    }
    // endregion fourth Pin
    // endregion Pins

    val firstSelected = ObservableBoolean(true)
    /**
     * Together with firstSelected, exactly one flag is true, because every select helper writes
     * all four.
     */
    val secondSelected = ObservableBoolean(false)
    val thirdSelected = ObservableBoolean(false)
    val fourthSelected = ObservableBoolean(false)

    val subtitleResId = ObservableInt(R.string.enter_your_pin_subtitle)

    /**
     * Posted each time the reset button is pressed, so the view can ask for confirmation.
     */
    private val resetPinRequestedMutable = MutableLiveData<Event<Unit>>()
    val resetPinRequested: LiveData<Event<Unit>> = resetPinRequestedMutable

    /**
     * Posted when the server answers 5032, after the local user has been marked as reset.
     */
    private val pinWasResetMutable = MutableLiveData<Event<Unit>>()
    val pinWasReset: LiveData<Event<Unit>> = pinWasResetMutable

    /**
     * Posted when the server answers 5031, letting the view offer another try.
     */
    private val oneMoreTryMutable = MutableLiveData<Event<Unit>>()
    val oneMoreTry: LiveData<Event<Unit>> = oneMoreTryMutable

    /**
     * Counts rejections since the last success: at zero the first-time message is shown, otherwise
     * the "try again or reset" text; only a successful verification sets it back to 0.
     */
    private var failedAttempts = 0
    // endregion Public props

    val keyListener = View.OnKeyListener { v, keyCode, event ->
        validationErrorTextId.set(R.string.empty)
        // Any key event clears the error text. On delete key-down, if the selected box is empty
        // and the one before it is filled, selection moves back one box; for example, with
        // "1","2","","" and the third box selected, the second becomes selected.
        if (keyCode == KeyEvent.KEYCODE_DEL &&
            event?.action == KeyEvent.ACTION_DOWN
        ) {
            // Each check fires only for the box that is currently selected, so at most one branch
            // applies.
            if (fourth.get().isNullOrEmpty() && !third.get().isNullOrEmpty() && fourthSelected.get()) {
                selectThird()
                return@OnKeyListener false
            }
            if (third.get().isNullOrEmpty() && !second.get().isNullOrEmpty() && thirdSelected.get()) {
                selectSecond()
                return@OnKeyListener false
            }
            if (second.get().isNullOrEmpty() && !first.get().isNullOrEmpty() && secondSelected.get()) {
                selectFirst()
                return@OnKeyListener false
            }
        }
        // Always returning false leaves the delete key unconsumed, so the EditText still processes
        // it.
        false
    }

    val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // Casts without checking, so this listener must only be attached to EditText views.
            val editText = v as EditText
            when {
                hasFocus -> {
                    if (editText.text.isNotEmpty()) {
                        // Emptying the box on focus lets the next typed digit replace the old one.
                        editText.setText("")
                    }
                }
            }
        }
    }

    /**
     * Returning true consumes the touch, so the only effect is showing the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touchListener = View.OnTouchListener { v, event ->
        KeyboardUtils.showKeyboard(v)
        true
    }

    /**
     * Passing null detaches the current receiver.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    private fun clearAll() {
        first.set("")
        second.set("")
        third.set("")
        fourth.set("")
    }

    /**
     * Checks from the last box backwards; the first filled box found decides the step. With
     * "1","2","","" it selects the third box, and with "1","2","3","4" it validates "1234". If
     * every box is empty, nothing happens.
     */
    private fun onPinInput() {
        when {
            fourth.get().isNullOrEmpty().not() ->
                validateCode(
                    first.get() +
                            second.get() +
                            third.get() +
                            fourth.get()
                )
            // Only the last box's fullness triggers validation; an empty earlier box gives a short
            // code, which validateCode rejects by clearing.
            third.get().isNullOrEmpty().not() -> selectFourth()
            second.get().isNullOrEmpty().not() -> selectThird()
            first.get().isNullOrEmpty().not() -> selectSecond()
        }
    }

    /**
     * Each select helper sets all four flags, so exactly one box stays selected.
     */
    private fun selectFirst() {
        firstSelected.set(true)
        secondSelected.set(false)
        thirdSelected.set(false)
        fourthSelected.set(false)
    }

    private fun selectFourth() {
        firstSelected.set(false)
        secondSelected.set(false)
        thirdSelected.set(false)
        fourthSelected.set(true)
    }

    private fun selectSecond() {
        firstSelected.set(false)
        secondSelected.set(true)
        thirdSelected.set(false)
        fourthSelected.set(false)
    }

    private fun selectThird() {
        firstSelected.set(false)
        secondSelected.set(false)
        thirdSelected.set(true)
        fourthSelected.set(false)
    }

    @VisibleForTesting
    fun validateCode(code: String) {
        // Anything other than exactly four characters, such as "123" when one box is empty, only
        // clears the boxes.
        if (code.length == 4) {
            analyticsHelper.trackEnterPIN()
            // Progress is switched off in the finally block, after success, failure or a network
            // retry hand-off.
            inProgress.set(true)
            startBgJob {
                try {
                    // A PIN the server refuses comes back as an error (5031, 5032 below).
                    pinApi.verifyPin(code)
                    // The callback runs before the counter is reset, so the counter still holds
                    // the earlier failures while it runs.
                    callback?.onAuthenticated(code)
                    failedAttempts = 0
                } catch (e: FenbenixException) {
                    // Every server failure first empties the boxes and selects the first box
                    // again.
                    clear()
                    if (e == FenbenixException.NETWORK_FAIL) {
                        // Network failures keep the current counter and message, and hand over a
                        // retry that resubmits the same code.
                        handleNetworkError(e) { validateCode(code) }
                    } else {
                        // Only the first reported error is examined; an empty list falls through
                        // to the generic message.
                        val error = e.errors.firstOrNull()
                        if (error != null) {
                            // 5031: incorrect pin, 5032: incorrect pin and the pin was reset
                            if (5031 == error.code) {
                                // First 5031: "incorrect pin" is shown and the counter becomes 1;
                                // a second 5031 shows "try again or reset" and the counter becomes
                                // 2.
                                if (failedAttempts == 0) {
                                    validationErrorTextId.set(R.string.pin_auth__incorrect_pin)
                                } else {
                                    validationErrorTextId.set(R.string.invalid_pin_code_try_again_or_reset)
                                }
                                failedAttempts++
                                postEvent(oneMoreTryMutable, Unit)
                            } else if (5032 == error.code) {
                                // The local user state is updated before the view is told the PIN
                                // was reset.
                                localUserHelper.pinWasReset()
                                if (failedAttempts == 0) {
                                    validationErrorTextId.set(R.string.pin_auth__incorrect_pin)
                                } else {
                                    validationErrorTextId.set(R.string.invalid_pin_code_try_again_or_reset)
                                }
                                failedAttempts++
                                postEvent(pinWasResetMutable, Unit)
                                analyticsHelper.trackScreenResetPinReset()
                            } else if (error != null) {
                                if (failedAttempts == 0) {
                                    // Other server codes use the message mapped by msgRes for the
                                    // first failure and post no event.
                                    validationErrorTextId.set(error.msgRes)
                                } else {
                                    validationErrorTextId.set(R.string.invalid_pin_code_try_again_or_reset)
                                }
                                failedAttempts++
                            }
                        } else {
                            // Reached when the exception carries no error entries.
                            validationErrorTextId.set(R.string.something_went_wrong_msg)
                        }
                    }
                } finally {
                    inProgress.set(false)
                }
            }
        } else {
            clear()
        }
    }

    /**
     * Resets input to an empty first box.
     */
    fun clear() {
        clearAll()
        if (firstSelected.get()) {
            // set(true) would not notify when the flag is already true, so notifyChange makes
            // observers apply the selection again.
            firstSelected.notifyChange()
        } else {
            selectFirst()
        }
    }

    /**
     * Only asks the view for confirmation; the reset itself starts in resetPinConfirmed.
     */
    fun resetPinClicked() {
        postEvent(resetPinRequestedMutable, Unit)
        analyticsHelper.trackScreenResetPinAlert()
    }

    /**
     * Shows progress and clears any error before handing the reset to the callback.
     */
    fun resetPinConfirmed() {
        inProgress.set(true)
        validationErrorTextId.set(R.string.empty)
        callback?.onReset()
    }

    override val trackingScreenName = "pinEnter"
}
