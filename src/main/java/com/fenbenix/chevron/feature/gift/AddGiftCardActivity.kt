/*
 * Hosts the screen for adding a gift card and binds it to AddGiftCardViewModel. createViewModel
 * subscribes to the view model's pay-method event, registers the PIN-creation launcher and hooks
 * location callbacks. onCreate renders AddGiftCardScreen and turns its interactions into stateFlow
 * updates, validating card number and PIN length on each keystroke. Proceed and location results
 * both end in updatePayMethod, whose payMethodEvent either opens the card details screen or
 * returns the pay method to the caller.
 */
package com.fenbenix.chevron.feature.gift

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddGiftCardActivity : BaseChevronActivity<AddGiftCardViewModel>() {

	override fun createViewModel(): AddGiftCardViewModel {
		val viewModel = ViewModelProvider(this, viewModelFactory)[AddGiftCardViewModel::class.java]
		// Chooses where a successfully linked card goes: edit mode opens its details screen,
		// otherwise the card is handed back to the calling activity.
		val isEditMode = intent.getBooleanExtra("IS_EDIT_MODE", false)
		viewModel.payMethodEvent.observe(this, EventObserver { payMethod: PayMethod ->
			if(isEditMode){
				val args = Bundle()
				args.putParcelable("PAY_METHOD_EXTRA", payMethod)
				args.putBoolean("JUST_LINKED", true)
				navigateTo(GiftCardDetailsActivity::class, extras = args, flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
			} else {
				// The result is set before the confirmation dialog, so the caller receives the pay
				// method whenever this activity finishes.
				setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_PAY_METHOD_EXTRA", payMethod as java.io.Serializable))
				showCheckMarkDialogForArgs(
					messageResId = R.string.alert_pay_method_added,
					args = arrayOf(payMethod.type.typeName),
					showTitle = true,
				)
			}
		})

		// Registration happens here, during creation, because Android rejects
		// registerForActivityResult once the activity has reached STARTED.
		val launcher = registerForActivityResult(
			ActivityResultContracts.StartActivityForResult(),
		) {
			// Without a PIN no card can be added, so a cancelled PIN creation closes this screen.
			if (it.resultCode != Activity.RESULT_OK) finish()
		}

		lifecycleScope.launch {
			// Users without a stored PIN are sent to create one before they can add a card.
			if (!viewModel.localUserHelper.hasPin()) launchActivityForResult(launcher, CreatePinActivity::class)
		}

		observeLocation(
			onTaken = { location ->
				val vm = viewModel
				if (vm.locationRequested) {
					// Clearing the flag first makes each request produce at most one
					// updatePayMethod call, even if more location updates arrive.
					vm.locationRequested = false
					vm.updatePayMethod(location)
				}
			},
			onFailed = { reason ->
				val vm = viewModel
				if (vm.locationRequested) {
					vm.locationRequested = false
					// Stops the progress indicator. Only a provider failure also opens the
					// location settings.
					vm.isLocating.value = false
					if (reason == LocationFailedReason.PROVIDER_FAILED) {
						vm.openLocationSettings()
					}
				}
			},
			resumeLocationOnPause = true,
		)

		return viewModel
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Skips reloading when wasPaused is set, so the current entries are kept.
		if (!wasPaused) viewModel.loadInitialState()

		setContent {
			AppTheme {
				AddGiftCardScreen(
					stateFlow = viewModel.stateFlow,
					focusFlow = viewModel.lastEditedField,
					inProgressFlow = viewModel.isBusy,
					interact = { interaction ->
						when (interaction) {
							AddGiftCardScreenInteractions.Back -> handleBack()
							is AddGiftCardScreenInteractions.ValueChanged -> {
								val state = viewModel.stateFlow.value
								var type = state.type
								var card = state.cardNumber
								var cardError = state.cardError
								var pin = state.pin
								var pinFlag = state.pinFlag
								val focus: AddGiftCardViewModel.AddGiftCardFieldEnum
								when (interaction.field) {
									AddGiftCardViewModel.AddGiftCardFieldEnum.CARD -> {
										// Caps the number at 19 characters, so a 20-character
										// paste keeps the first 19.
										card = if (interaction.value.length < 19) interaction.value else interaction.value.take(19)
										if (card.length == 19) {
											// Gift cards carry the "600649" prefix; the rest of the number picks the card type
											type = if (card.length > 6 && card.startsWith("600649")) {
												// The text after the prefix passes through
												// padEnd(13, '0') and toLongOrNull. The first
												// GiftCardType whose rangeValidator accepts the
												// number wins. Non-numeric text, or a number no type
												// accepts, gives UNKNOWN.
												card.drop(6).padEnd(13, '0').toLongOrNull()?.let { rangeValue ->
													AddGiftCardViewModel.GiftCardType.entries.firstOrNull { it.rangeValidator(rangeValue) }
												} ?: AddGiftCardViewModel.GiftCardType.UNKNOWN
											} else {
												AddGiftCardViewModel.GiftCardType.UNKNOWN
											}
											cardError = type == AddGiftCardViewModel.GiftCardType.UNKNOWN
											// A recognised card moves focus to the PIN field. An
											// unknown one keeps focus on the card field, which is
											// then flagged.
											focus = if (type != AddGiftCardViewModel.GiftCardType.UNKNOWN) AddGiftCardViewModel.AddGiftCardFieldEnum.PIN else interaction.field
										} else {
											type = AddGiftCardViewModel.GiftCardType.UNKNOWN
											// A partial number is never flagged while typing. It
											// is checked again when focus changes.
											cardError = false
											focus = interaction.field
										}
									}
									AddGiftCardViewModel.AddGiftCardFieldEnum.PIN -> {
										pin = if (interaction.value.length >= 4) interaction.value.take(4) else interaction.value
										pinFlag = false
										focus = interaction.field
									}
									else -> focus = interaction.field
								}
								// pinError is raised only while the PIN itself is being edited, so
								// typing "12" sets it and "1234" clears it.
								val pinError = interaction.field == AddGiftCardViewModel.AddGiftCardFieldEnum.PIN && pin.length != 4
								// Submission needs all three: a 4-digit PIN, a 19-character number
								// and a recognised type.
								val canSubmit = pin.length == 4 && card.length == 19 && type != AddGiftCardViewModel.GiftCardType.UNKNOWN
								viewModel.stateFlow.update { it.copy(type = type, cardNumber = card, cardError = cardError, canSubmit = canSubmit, pin = pin, pinError = pinError, pinFlag = pinFlag) }
								viewModel.lastEditedField.value = focus
							}
							is AddGiftCardScreenInteractions.FocusChanged -> {
								// A blank card number is never flagged. Only a partial number or
								// an unrecognised full one is.
								val invalidCard = viewModel.stateFlow.value.cardNumber.isNotBlank() && (viewModel.stateFlow.value.cardNumber.length != 19 || viewModel.stateFlow.value.type == AddGiftCardViewModel.GiftCardType.UNKNOWN)
								val invalidPin = viewModel.stateFlow.value.pin.isNotBlank() && viewModel.stateFlow.value.pin.length != 4
								viewModel.stateFlow.update { it.copy(cardError = invalidCard, pinError = interaction.field == AddGiftCardViewModel.AddGiftCardFieldEnum.PIN && it.pin.length != 4, pinFlag = invalidPin) }
							}
							is AddGiftCardScreenInteractions.Proceed -> {
								// Passing null asks the view model to add the card without a
								// location.
								viewModel.updatePayMethod(null)
								trackButtonCtaClick(this, interaction.cta)
							}
							is AddGiftCardScreenInteractions.ContactCustomerService -> {
								navigateTo(ContactActivity::class)
								trackCtaClick(interaction.cta, CoreAnalytics.ClickType.IN_PAGE)
							}
						}
					},
				)
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Location is requested only when none is cached and permission is already granted.
		if (LocationHelper.getLastKnownLocation() == null && locationHelper.hasLocationPermission()) requestLocationIfNeeded()
	}

	companion object
}
