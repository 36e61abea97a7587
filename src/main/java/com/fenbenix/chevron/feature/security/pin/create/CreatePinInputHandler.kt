/*
 * Handles PIN keypad input for CreatePinViewModel in two steps chosen by branch, reading
 * everything from the model and ignoring the value argument. Branch 0 checks the first entry in
 * pinInput. Once that entry reaches four characters and passes isValidPin, it is copied to
 * savedPin and the screen moves to verification. Other branches compare confirmInput against
 * confirmPin and then either save the PIN or clear both entries and restart.
 */
package com.fenbenix.chevron.feature.security.pin.create

import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidPin

class CreatePinInputHandler(
    val model: CreatePinViewModel,
    val branch: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (branch) {
            0 -> {
                if (model.pinInput.value.isNotEmpty()) {
                    model.errorMessage.value = null
                    // Shorter input waits for more digits: three characters, for example, only
                    // clear the error message.
                    if (model.pinInput.value.length == 4) {
                        if (model.pinInput.value.isValidPin()) {
                            model.savedPin.value = model.pinInput.value
                            model.confirmInput.value = ""
                            model.keypadFeedback.trigger()
                            model.screenName = "pinCodeVerify"
                            model.analyticsProvider.analyticsHelper.trackScreen(model.buildScreenData(), null)
                        } else {
                            model.pinErrorEvent.postValue(Event(Unit))
                            model.pinInput.value = ""
                            // string resource id of the invalid PIN message
                            model.errorMessage.value = StringFormatter(2131887138)
                        }
                    }
                }
            }
            else -> {
                // With no PIN to confirm against, the first entry is cleared and confirmation is
                // reset.
                if (model.confirmPin.value.isBlank()) {
                    model.pinInput.value = ""
                    model.resetConfirm()
                } else if (model.confirmInput.value.isNotEmpty()) {
                    model.errorMessage.value = null
                    if (model.confirmInput.value.length == 4) {
                        if (model.confirmInput.value == model.confirmPin.value) {
                            model.savePin(model.confirmInput.value)
                        } else {
                            // On a mismatch both entries are cleared so the user starts again from
                            // the first PIN.
                            model.pinErrorEvent.postValue(Event(Unit))
                            model.confirmInput.value = ""
                            model.pinInput.value = ""
                            model.resetConfirm()
                            // string resource id of the PIN mismatch message
                            model.errorMessage.value = StringFormatter(2131887137)
                        }
                    }
                }
            }
        }
    }
}
