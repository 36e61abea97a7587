/*
 * Runs one of four behaviours chosen by kind. Kinds 0, 1 and 2 treat receiver as an
 * EditPinViewModel and check the existing, verify and create PIN inputs. Any other kind treats
 * receiver as an EditPinActivity and routes an EditPinInteraction. The activity branch only stores
 * typed PINs in the view model's three input holders or opens a reset dialog, while the view-model
 * branches read those holders and ignore the invoke argument. A successful create step moves the
 * step navigator forward to verify, and a mismatched verify moves it back to create.
 */
package com.fenbenix.chevron.feature.security.pin.edit

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.customdialog.CustomStyledDialog
import com.fenbenix.chevron.feature.common.customdialog.DialogButtonListener
import com.fenbenix.core.base.BaseFenbenixEvent
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidPin

/**
 * Handles PIN input changes for [EditPinViewModel] and user interactions for [EditPinActivity], selected by [kind].
 */
class EditPinInteractionHandler(
    val receiver: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * input is read only by the activity branch; kinds 0 to 2 take all their data from view-model
     * state.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val viewModel = receiver as EditPinViewModel
                val error = viewModel.pinError
                val enterPin = viewModel.existingPinInput
                val length = enterPin.value.length
                // An empty input returns before the error is touched, so any error already shown
                // stays visible.
                if (length <= 0) {
                    return
                }

                // Any non-empty input clears the previous error; for example, after one character
                // the error is gone but nothing else happens yet.
                error.value = null
                // Work starts only at exactly four characters; lengths 1 to 3 and 5 or more stop
                // here.
                if (length != 4) {
                    return
                }

                val value = enterPin.value
                // Loading is raised and the error cleared before the result of
                // verifyExistingPin(value) is handed to launchJob.
                viewModel.isLoading.value = true
                error.value = null
                viewModel.launchJob(
                    viewModel.verifyExistingPin(
                        value,
                    ),
                )
            }

            1 -> {
                val viewModel = receiver as EditPinViewModel
                val error = viewModel.pinError
                val resetPin = viewModel.verifyPinInput
                val length = resetPin.value.length
                if (length <= 0) {
                    return
                }

                error.value = null
                if (length != 4) {
                    return
                }

                val value2 = resetPin.value
                val value3 = viewModel.createPinInput.value
                // The verify input must equal createPinInput; for example, create 1234 with verify
                // 1243 fails this test.
                if (!(value2.length == 4 && value2 == value3)) {
                    // On a mismatch, a vibration event is posted, the verify input and PIN entry
                    // are cleared and the flow steps back to create; the mismatch error is set
                    // last, after the screen is re-tracked.
                    viewModel.events.post(
                        Event(
                            BaseFenbenixEvent.VibrationRequested,
                        ),
                    )
                    resetPin.value = ""
                    viewModel.clearPinEntry()
                    viewModel.stepNavigator.previousStep()
                    // screenName is assigned before trackScreen, so screenData() is computed after
                    // the change.
                    viewModel.screenName = "morePreferencesPinEditCreate"
                    viewModel.analytics.analyticsHelper.trackScreen(
                        viewModel.screenData(),
                        null,
                    )
                    error.value =
                        StringFormatter(
                            R.string.enterInvalidMatchingPinError,
                            emptyArray(),
                        )
                    return
                }

                // A matching PIN either starts a reset (loading shown, resetPin() launched) or,
                // outside reset mode, goes straight to updatePin() without setting loading here.
                if (viewModel.isResetMode.value) {
                    viewModel.isLoading.value = true
                    error.value = null
                    viewModel.launchJob(viewModel.resetPin())
                    return
                }

                viewModel.updatePin()
                return

            }

            2 -> {
                val viewModel = receiver as EditPinViewModel
                val error = viewModel.pinError
                val createPin = viewModel.createPinInput
                val length = createPin.value.length
                if (length <= 0) {
                    return
                }

                error.value = null
                if (length != 4) {
                    return
                }

                if (createPin.value == viewModel.currentPin) {
                    // New PIN is the same as the current one
                    viewModel.clearPinEntry()
                    // Whether the PIN repeats currentPin or fails isValidPin, the PIN entry is
                    // cleared and the step does not advance; each case sets its own error string.
                    error.value = StringFormatter(2131887151, emptyArray())
                } else if (isValidPin(createPin.value)) {
                    // Only a PIN that differs from currentPin and passes isValidPin moves forward
                    // to the verify step.
                    viewModel.stepNavigator.nextStep()
                    viewModel.screenName = "morePreferencesPinEditVerify"
                    viewModel.analytics.analyticsHelper.trackScreen(
                        viewModel.screenData(),
                        null,
                    )
                } else {
                    viewModel.clearPinEntry()
                    error.value = StringFormatter(2131887159, emptyArray())
                }
                return
            }

            else -> {
                // Any kind other than 0 to 2 needs an EditPinActivity receiver and an
                // EditPinInteraction input; any other types make these casts throw
                // ClassCastException.
                val activity = receiver as EditPinActivity
                val edit = input as EditPinInteraction
                when (edit) {
                    EditPinInteraction.Back -> {
                        activity.viewModel.handleBack()
                    }

                    is EditPinInteraction.CheckPinChange -> {
                        val vm = activity.viewModel
                        // The three change cases only store the typed PIN in the matching holder;
                        // the checks are done by the view-model branches above, which read these
                        // holders.
                        vm.existingPinInput.value = edit.pin
                        return
                    }

                    is EditPinInteraction.CreatePinChange -> {
                        val vm = activity.viewModel
                        vm.createPinInput.value = edit.pin
                        return
                    }

                    is EditPinInteraction.VerifyPinChange -> {
                        val vm = activity.viewModel
                        vm.verifyPinInput.value = edit.pin
                        return
                    }

                    is EditPinInteraction.ResetPin -> {
                        val pinView = edit.clickLabel
                        val screenName: String = activity.viewModel.screenName
                        // The dialog uses the current screenName, its primary button runs
                        // ResetPinConfirmAction with kind 0, and its secondary text and listener
                        // are both built from the same resource id through the builder.
                        val pinDialog = CustomStyledDialog().apply {
                            val builder = newBuilder(activity, screenName).apply {
                                title(R.string.pinResetDialogTitle)
                                message(R.string.pinResetDialogMessage)
                                primaryButton(
                                    R.string.pinResetDialogPrimaryButton,
                                    ResetPinConfirmAction(activity, 0),
                                )
                            }
                            secondaryButtonText = builder.resolveText(2131886253)
                            secondaryButtonAction = DialogButtonListener(null, this, builder, 2131886253, 1)
                        }
                        // The dialog is shown on the activity's supportFragmentManager, then the
                        // click is tracked as IN_PAGE using clickLabel.
                        pinDialog.showDialog(activity.supportFragmentManager)
                        activity.trackClick(pinView, CoreAnalytics.ClickType.IN_PAGE)
                        return
                    }
                }
            }
        }
    }
}
