/*
 * Shows the screen for adding a gift card: a card-number field, a masked PIN field, help text, a
 * tappable phone number and a proceed button. The view state, the focus target and the busy flag
 * each come in as a StateFlow, and every user action goes out through the single `interact`
 * callback as an `AddGiftCardScreenInteractions` value. Field edits and focus gains are reported
 * upward, and focus is moved the other way by collecting `focusFlow`. While `inProgress` is true,
 * both fields are disabled and a full-screen loading view is composed.
 */
package com.fenbenix.chevron.feature.gift

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsRow
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.compose.ButtonBack
import com.fenbenix.chevron.utils.compose.FullscreenLoadingView
import com.fenbenix.chevron.utils.compose.textFieldColors

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun AddGiftCardScreen(stateFlow: StateFlow<AddGiftCardViewModel.AddGiftCardViewState>,
                      focusFlow: StateFlow<AddGiftCardViewModel.AddGiftCardFieldEnum>,
                      inProgressFlow: StateFlow<Boolean>,
                      interact: (AddGiftCardScreenInteractions) -> Unit) {
	// `collectAsStateWithLifecycle` only collects while the lifecycle is at least STARTED, so
	// updates sent while the screen is in the background show up when it returns.
	val state by stateFlow.collectAsStateWithLifecycle()
	val inProgress by inProgressFlow.collectAsStateWithLifecycle()

	// Both requesters are remembered so the same instances stay attached to the fields across
	// recompositions, which the focus effect at the bottom depends on.
	val focusRequesterAccNum = remember { FocusRequester() }
	val focusRequesterPIN = remember { FocusRequester() }

	Column {

		ButtonBack(onClick = { interact(AddGiftCardScreenInteractions.Back) })
		Text(text = stringResource(id = R.string.add_gift_card),
			style = AppTheme.typography.title,
			modifier = Modifier.padding(horizontal = 24.dp),
			color = AppTheme.palette.text)


			// The weighted Box takes all height left between the title and the button, keeping the
			// proceed button pinned to the bottom while the fields scroll.
			Box(
				modifier = Modifier.weight(1f),
				contentAlignment = Alignment.BottomCenter
			) {

				// `imePadding` comes before `verticalScroll`, so the keyboard shrinks the
				// scrollable area rather than covering the lower fields.
				Column(
					modifier = Modifier
						.fillMaxSize()
						.imePadding()
						.verticalScroll(rememberScrollState())
						.padding(24.dp),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.CenterHorizontally) {

					OutlinedTextField(
						value = state.cardNumber,
						onValueChange = {
							interact(
								AddGiftCardScreenInteractions.ValueChanged(
									AddGiftCardViewModel.AddGiftCardFieldEnum.CARD, it))
						},
						label = { Text("") },
						modifier = Modifier
							.fillMaxWidth()
							.focusRequester(focusRequesterAccNum)
							.onFocusChanged {
								// `onFocusChanged` fires on both gaining and losing focus; only
								// gains are reported, so the callback always names the field that
								// just became active.
								if (it.isFocused) {
									interact(AddGiftCardScreenInteractions.FocusChanged(
										AddGiftCardViewModel.AddGiftCardFieldEnum.CARD))
								}
							},
						enabled = !inProgress,
						textStyle = AppTheme.typography.linkLabel,
						singleLine = false,
						isError = state.cardError,
						supportingText = {
							if(state.cardError) {
								Text(stringResource(R.string.error_enter_gift_card_number) ) }
						},
						keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), // show numpad
						shape = RoundedCornerShape(8.dp),
						colors = textFieldColors())

					// This hint has its own flag, `cardErrorVisible`, separate from `cardError`,
					// and slides in and out rather than appearing at once.
					AnimatedVisibility( visible = state.cardErrorVisible ) {
						Column(modifier = Modifier.background(Color.Red)) {
							Text(stringResource(R.string.hint_gift_card_number))
						}

					}
					// The PIN field mirrors the card field, but adds
					// `PasswordVisualTransformation` so the digits display masked.
					OutlinedTextField(
						value = state.pin,
						onValueChange = {
							interact(
								AddGiftCardScreenInteractions.ValueChanged(
									AddGiftCardViewModel.AddGiftCardFieldEnum.PIN,
									it))
						},
						label = { Text("") },
						modifier = Modifier
							.fillMaxWidth()
							.focusRequester(focusRequesterPIN)
							.onFocusChanged {
								if (it.isFocused) {
									interact(
										AddGiftCardScreenInteractions.FocusChanged(
											AddGiftCardViewModel.AddGiftCardFieldEnum.PIN))
								}
							},
						enabled = !inProgress,
						textStyle = AppTheme.typography.linkLabel,
						singleLine = false,
						isError = state.pinError,

						supportingText = {
							if (state.pinError) {
								Text(stringResource(R.string.error_enter_pin))
							}
						},
						keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
						shape = RoundedCornerShape(8.dp),
						visualTransformation = PasswordVisualTransformation(),
						colors = textFieldColors())

					// A calendar icon and its help text sit on one centred row, both tinted with
					// the accent colour.
					Row (
						modifier = Modifier
							.padding(top = 16.dp),
						horizontalArrangement = Arrangement.spacedBy(4.dp),
						verticalAlignment = Alignment.CenterVertically) {
						Icon(
							painter = painterResource(R.drawable.ic_calendar),
							contentDescription = null,
							tint = AppTheme.palette.accent
						)

						Text( stringResource(R.string.when_do_I_need) ,
							style = AppTheme.typography.hint,
							color = AppTheme.palette.accent)
					}
					Spacer(modifier = Modifier.weight(1f))
					Text( stringResource(R.string.opt_out) ,
						style = AppTheme.typography.linkLabel,
						color = AppTheme.palette.accent)

					// The number is resolved here during composition because `stringResource` is
					// composable and cannot be called inside the click lambda.
					val phoneNumber = stringResource(R.string.phone_number)
					Text( stringResource(R.string.phone_number),
						modifier = Modifier
							.clickable {
								interact(
									AddGiftCardScreenInteractions.ContactCustomerService(
										phoneNumber)) }
							,
						style = AppTheme.typography.phone,
						color = AppTheme.palette.phoneColor
						)

				}

				// The gradient strip aligns to the bottom of the weighted Box and overlays the
				// last 32 dp of the scrolling column.
				Box(modifier = Modifier
					.height(32.dp)
					.fillMaxWidth()
					.background(
						brush = Brush.verticalGradient(
							colors = listOf(
								AppTheme.palette.gradientStart,
								AppTheme.palette.gradientEnd))
					))
			}

			// The proceed button is enabled by `state.proceedEnabled` alone, and its click
			// argument is forwarded unchanged inside `Proceed`.
			ButtonPrimary(
				textRes = R.string.continue_activation,
				enabled = state.proceedEnabled,
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						start = 24.dp,
						top = 0.dp,
						end = 24.dp,
						bottom = 24.dp
					),
				onClick = { interact(AddGiftCardScreenInteractions.Proceed(it)) })

	}

	// The loading view is composed after the main column whenever `inProgress` is true.
	if (inProgress) {
		FullscreenLoadingView()
	}

	// Keyed on Unit, this effect starts once when the screen enters composition and collects for
	// as long as it stays. StateFlow emits its current value first, so the initial field gets
	// focus, and it skips repeated equal values, so the same field is not requested twice in a
	// row.
	LaunchedEffect(Unit) {
		focusFlow.collect { field ->
			delay(100L)
			// Each field value moves focus to its field after a 100 ms wait; any other enum value
			// leaves focus where it is.
			when (field) {
				AddGiftCardViewModel.AddGiftCardFieldEnum.CARD -> focusRequesterAccNum.requestFocus()
				AddGiftCardViewModel.AddGiftCardFieldEnum.PIN -> focusRequesterPIN.requestFocus()
				else -> Unit
				}
		}
	}
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun AddCreditCardScreenPreview() {
	// The preview builds a fixed state, wraps each input in a MutableStateFlow that never changes
	// and ignores all interactions. Because the focus flow starts at CARD, the preview's effect
	// requests focus on the card field.
	val viewState = AddGiftCardViewModel.AddGiftCardViewState().preview(
		type = AddGiftCardViewModel.GiftCardType.PROMO_GIFT_CARD,
		cardNumber = "1234567890123", visible = false,
		cardValueVisible = false, pinValue = "1234",
		pinValueVisible = true, enabled = false
	)

	BrandedPreviewsRow {
		AddGiftCardScreen(
			stateFlow = MutableStateFlow(viewState),
			focusFlow = MutableStateFlow(AddGiftCardViewModel.AddGiftCardFieldEnum.CARD),
			inProgressFlow = MutableStateFlow(false),
			interact = {}
		)
	}
}
