/*
 * Renders the add-card form from three view-model flows and sends every user event back through
 * the single interact callback. Each field takes its value, error flag and visibility from
 * AddCreditCardState, and CID, CVV and ZIP also need the current flow to list them as primary
 * fields. Handlers are objects built around interact and remembered with it as the key, so they
 * stay the same instances across recompositions. Focus is driven by focusFlow: a one-time
 * coroutine collects it against five remembered FocusRequesters, and the CID and ZIP fields also
 * pass it to their layout hooks. A separate progress flow controls the loading view.
 */
package com.fenbenix.chevron.feature.home.account.card.add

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonBackPadding24
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.compose.FullscreenLoadingView
import com.fenbenix.chevron.utils.compose.autofill
import com.fenbenix.chevron.utils.compose.textFieldColors
import kotlinx.coroutines.flow.StateFlow

/**
 * Stateless screen: stateFlow supplies everything drawn, focusFlow names the field that should
 * take focus (or null), inProgressFlow toggles the loading view, and all input, clicks and focus
 * changes go out through interact as AddCreditCardInteractions or handler objects built around it.
 */
@Composable
internal fun AddCreditCardScreen(
  stateFlow: StateFlow<AddCreditCardViewModel.AddCreditCardState>,
  focusFlow: StateFlow<AddCreditCardFieldEnum?>,
  inProgressFlow: StateFlow<Boolean>,
  interact: (AddCreditCardInteractions) -> Unit
) {
  // The State object is kept as well as its delegated value, because the card-number
  // transformation is given the State itself and so can read the latest state without being
  // rebuilt.
  val screenState = stateFlow.collectAsStateWithLifecycle()
  val state by screenState
  // Each requester is remembered so the same instance stays attached to its field across
  // recompositions; a requester is only attached while its field is actually composed, so hidden
  // fields have an unattached one.
  val cardNumberFR = remember { FocusRequester() }
  val expirationFieldFR = remember { FocusRequester() }
  val cidFieldFR = remember { FocusRequester() }
  val cvvFieldFR = remember { FocusRequester() }
  val zipFieldFR = remember { FocusRequester() }

  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top
  ) {
    // Like every other handler here, this one is remembered with interact as the key and is
    // rebuilt only when a different callback is passed.
    ButtonBackPadding24(
      onClick = remember(interact) { BackClick(interact) }
    )
    // The description is the only text that switches on state.isTechron; the form fields below do
    // not depend on it.
    Text(
      text = stringResource(if (state.isTechron) R.string.add_credit_card_description_techron else R.string.add_credit_card_description_cv),
      modifier = Modifier.padding(horizontal = 24.dp),
      color = AppTheme.palette.primary,
      style = AppTheme.typography.body
    )
    // Weighted to take the height left between the description and the save button, so the button
    // stays pinned at the bottom while the form scrolls inside this box.
    Box(
      modifier = Modifier.weight(1f),
      contentAlignment = Alignment.BottomCenter
    ) {

      // Fills the weighted box and scrolls on its own; because a Box draws later children on top,
      // the gradient strip declared after this column overlays its bottom edge.
      Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {

        // card number
        OutlinedTextField(
          value = state.cardNumberField.value,
          onValueChange = remember(interact) { CardNumberChanged(interact) },
          modifier = Modifier
            .fillMaxWidth()
            .autofill(
              autofillTypes = listOf(AutofillType.CreditCardNumber),
              enabled = state.flow is AddCreditCardFlow.Unknown,
              onFill = remember(interact) { CardNumberCommitted(interact) }
            )
            .focusRequester(cardNumberFR)
            .onFocusChanged(remember(interact) { CardNumberFocusChanged(interact) }),
          textStyle = AppTheme.typography.bodySmall,
          label = { Text(text = stringResource(R.string.add_credit_card_card_number)) },
          trailingIcon = {
            if (state.cardNumberField.value.isEmpty()) {
              // The scan button is offered only while the card number is empty; typing the first
              // digit removes it, and clearing the field brings it back.
              IconButton(onClick = { interact(AddCreditCardInteractions.StartCardRecognition) }) {
                Icon(
                  painter = painterResource(R.drawable.ic_scan_card),
                  contentDescription = null
                )
              }
            }
          },
          supportingText = {
            if (state.cardNumberField.showError) {
              // The same showError flag drives both this message and isError, so the red outline
              // and the text always appear together.
              Text(text = stringResource(R.string.add_credit_card_invalid_card_number))
            }
          },
          isError = state.cardNumberField.showError,
          visualTransformation = remember(screenState) { CardNumberVisualTransformation(screenState) },
          keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
          ),
          singleLine = true,
          shape = RoundedCornerShape(8.dp),
          colors = textFieldColors(),
        )

        // If the flow has no CID help, nothing is composed at all; otherwise the help view is
        // always present and only its visibility is animated by cidField.showHelp. Both help
        // panels sit under the card number, above the secondary row.
        state.flow.cidHelp?.let { help ->
          AnimatedVisibility(
            visible = state.cidField.showHelp
          ) {
            AddCreditCardHelpView(modifier = Modifier.padding(top = 4.dp), help = help)
          }
        }

        // Same pattern for CVV, using the flow's help and cvvField.showHelp; if both showHelp
        // flags are true, both panels stack in this order.
        state.flow.help?.let { help ->
          AnimatedVisibility(
            visible = state.cvvField.showHelp
          ) {
            AddCreditCardHelpView(modifier = Modifier.padding(top = 4.dp), help = help)
          }
        }

        // secondary fields row
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.Top,
        ) {

          // expiration date field (if applicable)
          if (state.expirationDateField.isVisible) {
            // Unlike CID, CVV and ZIP, this field is not also checked against
            // state.flow.primaryFields. isVisible alone decides whether it appears.
            OutlinedTextField(
              value = state.expirationDateField.value,
              onValueChange = remember(interact) { ExpirationDateValueChangedHandler(interact) },
              modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .autofill(
                  autofillTypes = listOf(AutofillType.CreditCardExpirationDate),
                  enabled = state.flow is AddCreditCardFlow.Unknown,
                  onFill = remember(interact) { ExpirationDateChangeHandler(interact) }
                )
                .focusRequester(expirationFieldFR)
                .onFocusChanged(remember(interact) { ExpirationDateFocusHandler(interact) }),
              textStyle = AppTheme.typography.bodySmall,
              label = { Text(text = stringResource(R.string.add_credit_card_expiration_date)) },
              supportingText = {
                if (state.expirationDateField.showError) {
                  // The field itself displays the stored digits with a slash after the first two:
                  // "1225" shows as "12/25", "123" as "12/3", and "12" stays "12" because the
                  // slash is only added past two characters. The stored value never contains the
                  // slash.
                  Text(text = stringResource(R.string.add_credit_card_invalid_expiration_date))
                }
              },
              isError = state.expirationDateField.showError,
              // MMYY shows as MM/YY
              visualTransformation = {
                TransformedText(
                  AnnotatedString(if (it.length > 2) it.text.take(2) + "/" + it.text.drop(2) else it.text),
                  ExpirationDateOffsetMapping()
                )
              },
              keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
              ),
              singleLine = true,
              shape = RoundedCornerShape(8.dp),
              colors = textFieldColors(),
            )
          }

          // cid field (if applicable)
          if (state.flow.primaryFields.contains(AddCreditCardFieldEnum.CID)
            && state.cidField.isVisible
          ) {
            // Shown only when the flow lists CID as primary and cidField is visible. This field
            // has no autofill, unlike the card number, expiration and CVV. Its layout hook is
            // created fresh on each recomposition and receives focusFlow and this field's
            // requester whenever the field is placed.
            OutlinedTextField(
              value = state.cidField.value,
              onValueChange = remember(interact) { CidValueChangedHandler(interact) },
              modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .focusRequester(cidFieldFR)
                .onFocusChanged(remember(interact) { CidFocusHandler(interact) })
                .onGloballyPositioned(CidFocusRequestHandler(focusFlow, cidFieldFR)),
              textStyle = AppTheme.typography.bodySmall,
              label = { Text(text = stringResource(R.string.add_credit_card_cid)) },
              supportingText = {
                if (state.cidField.showError) {
                  Text(text = stringResource(R.string.add_credit_card_invalid_cid))
                }
              },
              isError = state.cidField.showError,
              visualTransformation = PasswordVisualTransformation(),
              keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
              ),
              singleLine = true,
              shape = RoundedCornerShape(8.dp),
              colors = textFieldColors(),
            )
          }

          // cvv field (if applicable)
          if (state.flow.primaryFields.contains(AddCreditCardFieldEnum.CVV)
            && state.cvvField.isVisible
          ) {
            // Autofill for the security code, as for the card number and expiration, is enabled
            // only while the flow is AddCreditCardFlow.Unknown; the fill result goes to a separate
            // handler from the one used for typed input. CID and CVV are both masked with
            // PasswordVisualTransformation.
            OutlinedTextField(
              value = state.cvvField.value,
              onValueChange = remember(interact) { CvvValueChangedHandler(interact) },
              modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .autofill(
                  autofillTypes = listOf(AutofillType.CreditCardSecurityCode),
                  enabled = state.flow is AddCreditCardFlow.Unknown,
                  onFill = remember(interact) { CvvValueChangedHandlerSecond(interact) }
                )
                .focusRequester(cvvFieldFR)
                .onFocusChanged(remember(interact) { CvvFocusHandler(interact) }),
              textStyle = AppTheme.typography.bodySmall,
              label = { Text(text = stringResource(R.string.add_credit_card_cvv)) },
              supportingText = {
                if (state.cvvField.showError) {
                  Text(text = stringResource(R.string.add_credit_card_invalid_cvv))
                }
              },
              isError = state.cvvField.showError,
              visualTransformation = PasswordVisualTransformation(),
              keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
              ),
              singleLine = true,
              shape = RoundedCornerShape(8.dp),
              colors = textFieldColors(),
            )
          }
        }

        // zip field (if applicable)
        if (state.flow.primaryFields.contains(AddCreditCardFieldEnum.ZIP)
          && state.zipField.isVisible
        ) {
          // ZIP spans the full width below the secondary row and has no visual transformation, so
          // its digits are shown as typed. Like CID, it hands focusFlow and its requester to a
          // layout hook that runs each time the field is placed.
          OutlinedTextField(
            value = state.zipField.value,
            onValueChange = remember(interact) { ZipChanged(interact) },
            modifier = Modifier
              .fillMaxWidth()
              .focusRequester(zipFieldFR)
              .onFocusChanged(remember(interact) { ZipFocusChanged(interact) })
              .onGloballyPositioned(ZipLayoutChanged(focusFlow, zipFieldFR)),
            textStyle = AppTheme.typography.label,
            label = { Text(text = stringResource(R.string.add_credit_card_zip)) },
            supportingText = {
              if (state.zipField.showError) {
                Text(text = stringResource(R.string.add_credit_card_invalid_zip))
              }
            },
            isError = state.zipField.showError,
            keyboardOptions = KeyboardOptions(
              keyboardType = KeyboardType.NumberPassword
            ),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = textFieldColors(),
          )
        }

        // encryption info
        Row(
          modifier = Modifier.padding(top = 16.dp),
          horizontalArrangement = Arrangement.spacedBy(4.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {

          // Decorative only: the lock icon has no content description, so accessibility services
          // read just the text next to it.
          Icon(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            tint = AppTheme.palette.secondary
          )

          Text(
            text = stringResource(R.string.add_credit_card_encrypted),
            color = AppTheme.palette.secondary,
            style = AppTheme.typography.body
          )
        }

        Spacer(
          modifier = Modifier.weight(1f)
        )

        Text(
          text = stringResource(R.string.add_credit_card_info_powered_by),
          color = AppTheme.palette.secondary,
          style = AppTheme.typography.label
        )

        // The resolved provider string is both the visible label and the ContactCustomerService
        // argument. Keying
        // the remember on it rebuilds the click handler if the string changes, for example on a
        // locale change.
        val providerName = stringResource(R.string.add_credit_card_info_provider)
        // Unlike the other handlers, this one is keyed on both interact and the resolved string,
        // so the click always reports the name currently shown.
        Text(
          text = providerName,
          modifier = Modifier.clickable(
            onClick = remember(interact, providerName) {
              ContactServiceClick(interact, providerName)
            }
          ),
          color = AppTheme.palette.primary,
          style = AppTheme.typography.caption
        )
      }

      // fades out the bottom edge of the scrolling content
      Box(
        modifier = Modifier
          .height(32.dp)
          .fillMaxWidth()
          .background(
            brush = Brush.verticalGradient(
              listOf(
                AppTheme.palette.gradientStart,
                AppTheme.palette.gradientEnd
              )
            )
          )
      )
    }

    // save-card button
    ButtonPrimary(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
      enabled = state.canProceed,
      textRes = R.string.add_credit_card_save_card,
      onClick = remember(interact) { ProceedHandler(interact) }
    )
  }

  // loading view (if applicable)
  val inProgress by inProgressFlow.collectAsStateWithLifecycle()
  // Driven only by inProgressFlow and composed after the main column; it does not disable the save
  // button, which follows state.canProceed alone.
  if (inProgress) FullscreenLoadingView()

  // Keyed on Unit, so this starts once when the screen enters composition and is not restarted by
  // recompositions; it is cancelled when the screen leaves. Passing the requesters only once is
  // enough because each is remembered and never replaced.
  LaunchedEffect(Unit) {
    collectFieldFocus(
      focusFlow,
      cardNumberFR,
      expirationFieldFR,
      cidFieldFR,
      cvvFieldFR,
      zipFieldFR
    )
  }
}
