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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonPrimaryRes
import com.fenbenix.chevron.utils.compose.autofill
import com.fenbenix.chevron.utils.compose.buttonBackPadding24
import com.fenbenix.chevron.utils.compose.fullscreenLoadingView
import com.fenbenix.chevron.utils.compose.textFieldColors
import kotlinx.coroutines.flow.StateFlow

/**
 * Draws the add-card form from stateFlow and sends every user action through interact. Card,
 * expiry and CVV autofill are on only while state.flow is AddCreditCardFlow.Unknown. Which
 * secondary fields show depends on state.flow.fields and on each field's canProceed.
 */
@Composable
internal fun AddCreditCardScreen(
  stateFlow: StateFlow<AddCreditCardViewModel.AddCreditCardState>,
  focusFlow: StateFlow<Any?>,
  inProgressFlow: StateFlow<Boolean>,
  interact: InteractCallback
) {
  // The State object is kept as well as the delegated value. CardNumberVisualTransformation
  // receives the State and reads the latest value when it transforms. Keying its remember on
  // screenState builds it once instead of on every recomposition.
  val screenState = stateFlow.collectAsStateWithLifecycle()
  val state by screenState
  // The requesters are remembered so the same instances outlive recomposition. The LaunchedEffect
  // below captures them once, so new instances would leave it holding detached requesters.
  val cardNumberFR = remember { FocusRequester() }
  val expirationFieldFR = remember { FocusRequester() }
  val cidFieldFR = remember { FocusRequester() }
  val cvvFieldFR = remember { FocusRequester() }
  val zipFieldFR = remember { FocusRequester() }

  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top
  ) {
    // Each callback is wrapped in remember(interact) so the lambda keeps its identity across
    // recompositions and is rebuilt only when interact changes.
    buttonBackPadding24(
      onClick = remember(interact) { { interact(BACK) } }
    )
    Text(
      text = stringResource(if (state.isTechron) R.string.add_credit_card_description_techron else R.string.add_credit_card_description_cv),
      modifier = Modifier.padding(horizontal = 24.dp),
      color = AppTheme.palette.textPrimary,
      style = AppTheme.typography.body
    )
    // weight(1f) gives this Box all the height between the description and the save button. The
    // button stays pinned at the bottom while the fields scroll. BottomCenter places the fade
    // overlay on the lower edge of the scroll area.
    Box(
      modifier = Modifier.weight(1f),
      contentAlignment = Alignment.BottomCenter
    ) {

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
          value = state.cardField.text,
          onValueChange = remember(interact) { { interact(CardField(it)) } },
          modifier = Modifier
            .fillMaxWidth()
            .autofill(
              autofillTypes = listOf(AutofillType.CreditCardNumber),
              enabled = state.flow is AddCreditCardFlow.Unknown,
              onFill = remember(interact) { { interact(CardField(it)) } }
            )
            .focusRequester(cardNumberFR)
            .onFocusChanged(remember(interact) { { interact(CardFocus(it)) } }),
          textStyle = AppTheme.typography.bodySmall,
          label = { Text(text = stringResource(R.string.add_credit_card_card_number)) },
          trailingIcon = {
            if (state.cardField.text.isEmpty()) {
              // The scan button shows only while the card number is empty, so it disappears as
              // soon as the user types or autofill fills the field.
              IconButton(onClick = { interact(SCAN_CARD) }) {
                Icon(
                  painter = painterResource(R.drawable.ic_scan_card),
                  contentDescription = null
                )
              }
            }
          },
          supportingText = {
            if (state.cardField.isError) {
              Text(text = stringResource(R.string.add_credit_card_invalid_card_number))
            }
          },
          isError = state.cardField.isError,
          visualTransformation = remember(screenState) { CardNumberVisualTransformation(screenState) },
          keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
          ),
          singleLine = true,
          shape = RoundedCornerShape(8.dp),
          colors = textFieldColors(),
        )

        // The hint exists only when the current flow defines cidHelp. showHelp then animates it in
        // and out without removing it from composition.
        state.flow.cidHelp?.let { help ->
          AnimatedVisibility(
            visible = state.cidField.showHelp
          ) {
            Text(
              text = stringResource(help.textRes),
              modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.Start),
              color = AppTheme.palette.textDestructive,
              style = AppTheme.typography.caption
            )
          }
        }

        state.flow.cvvHelp?.let { help ->
          AnimatedVisibility(
            visible = state.cvvField.showHelp
          ) {
            Text(
              text = stringResource(help.textRes),
              modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.Start),
              color = AppTheme.palette.textDestructive,
              style = AppTheme.typography.caption
            )
          }
        }

        // secondary fields row
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.Top,
        ) {

          // expiration date field (if applicable)
          if (state.expirationDateField.canProceed) {
            // Unlike CID, CVV and ZIP, this field is not also checked against state.flow.fields.
            // canProceed alone decides whether it appears.
            OutlinedTextField(
              value = state.expirationDateField.text,
              onValueChange = remember(interact) { { interact(SecondaryFields(it)) } },
              modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .autofill(
                  autofillTypes = listOf(AutofillType.CreditCardExpirationDate),
                  enabled = state.flow is AddCreditCardFlow.Unknown,
                  onFill = remember(interact) { { interact(SecondaryFields(it)) } }
                )
                .focusRequester(expirationFieldFR)
                .onFocusChanged(remember(interact) { { interact(ExpirationFocus(it)) } }),
              textStyle = AppTheme.typography.bodySmall,
              label = { Text(text = stringResource(R.string.add_credit_card_expiration_date)) },
              supportingText = {
                if (state.expirationDateField.isError) {
                  Text(text = stringResource(R.string.add_credit_card_invalid_expiration_date))
                }
              },
              isError = state.expirationDateField.isError,
              visualTransformation = androidx.compose.ui.text.input.rpNuWCJIuPg739YnR1YoQDU22A(1),
              keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
              ),
              singleLine = true,
              shape = RoundedCornerShape(8.dp),
              colors = textFieldColors(),
            )
          }

          // cid field (if applicable)
          if (state.flow.fields.contains(AddCreditCardFieldEnum.CID)
            && state.cidField.canProceed
          ) {
            // CID, CVV and expiry share one Row with weight(1f) each, so whichever are present
            // split the width evenly. Two visible fields take half each.
            OutlinedTextField(
              value = state.cidField.text,
              onValueChange = remember(interact) { { interact(CIDField(it)) } },
              modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .focusRequester(cidFieldFR)
                .onFocusChanged(remember(interact) { { interact(CIDFocus(it)) } })
                .onGloballyPositioned {
                  // This field is composed only when the condition above holds, so its requester
                  // may be unattached when focus is sent to CID. requestFocus on an unattached
                  // FocusRequester throws. Asking after placement gives focus once the field
                  // exists. It runs on every layout pass while focusFlow still holds CID.
                  if (focusFlow.value == AddCreditCardFieldEnum.CID) cidFieldFR.requestFocus()
                },
              textStyle = AppTheme.typography.bodySmall,
              label = { Text(text = stringResource(R.string.add_credit_card_cid)) },
              supportingText = {
                if (state.cidField.isError) {
                  Text(text = stringResource(R.string.add_credit_card_invalid_cid))
                }
              },
              isError = state.cidField.isError,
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
          if (state.flow.fields.contains(AddCreditCardFieldEnum.CVV)
            && state.cvvField.canProceed
          ) {
            // CVV offers autofill for the security code. CID has no autofill.
            OutlinedTextField(
              value = state.cvvField.text,
              onValueChange = remember(interact) { { interact(CVVField(it)) } },
              modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .autofill(
                  autofillTypes = listOf(AutofillType.CreditCardSecurityCode),
                  enabled = state.flow is AddCreditCardFlow.Unknown,
                  onFill = remember(interact) { { interact(CVVField(it)) } }
                )
                .focusRequester(cvvFieldFR)
                .onFocusChanged(remember(interact) { { interact(CVVFocus(it)) } }),
              textStyle = AppTheme.typography.bodySmall,
              label = { Text(text = stringResource(R.string.add_credit_card_cvv)) },
              supportingText = {
                if (state.cvvField.isError) {
                  Text(text = stringResource(R.string.add_credit_card_invalid_cvv))
                }
              },
              isError = state.cvvField.isError,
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
        if (state.flow.fields.contains(AddCreditCardFieldEnum.ZIP)
          && state.zipField.canProceed
        ) {
          // No visual transformation is set here, so the ZIP digits stay readable while the CID
          // and CVV use password masking.
          OutlinedTextField(
            value = state.zipField.text,
            onValueChange = remember(interact) { { interact(ZIPField(it)) } },
            modifier = Modifier
              .fillMaxWidth()
              .focusRequester(zipFieldFR)
              .onFocusChanged(remember(interact) { { interact(ZIPFocus(it)) } })
              .onGloballyPositioned {
                // This is the same deferred focus as for CID. The ZIP field can appear after the
                // focus target is set, so the request waits until the field is placed.
                if (focusFlow.value == AddCreditCardFieldEnum.ZIP) zipFieldFR.requestFocus()
              },
            textStyle = AppTheme.typography.label,
            label = { Text(text = stringResource(R.string.add_credit_card_zip)) },
            supportingText = {
              if (state.zipField.isError) {
                Text(text = stringResource(R.string.add_credit_card_invalid_zip))
              }
            },
            isError = state.zipField.isError,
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

          Icon(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            tint = AppTheme.palette.textSecondary
          )

          Text(
            text = stringResource(R.string.add_credit_card_encrypted),
            color = AppTheme.palette.textSecondary,
            style = AppTheme.typography.body
          )
        }

        Spacer(
          modifier = Modifier.weight(1f)
        )

        Text(
          text = stringResource(R.string.add_credit_card_info_powered_by),
          color = AppTheme.palette.textSecondary,
          style = AppTheme.typography.label
        )

        // The resolved provider string is both the visible label and the OpenLink argument. Keying
        // the remember on it rebuilds the click handler if the string changes, for example on a
        // locale change.
        val providerName = stringResource(R.string.add_credit_card_info_provider)
        Text(
          text = providerName,
          modifier = Modifier.clickable(
            onClick = remember(interact, providerName) {
              { interact(OpenLink(providerName)) }
            }
          ),
          color = AppTheme.palette.textPrimary,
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
    ButtonPrimaryRes(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
      enabled = state.canProceed,
      stringRes = R.string.add_credit_card_save_card,
      onClick = remember(interact) { { interact(ADD_CREDIT_CARD) } }
    )
  }

  // loading view (if applicable)
  val inProgress by inProgressFlow.collectAsStateWithLifecycle()
  // The loading view is emitted after the form Column, outside it. It follows inProgressFlow
  // independently of stateFlow.
  if (inProgress) fullscreenLoadingView()

  // The Unit key starts this effect once when the screen enters composition and never restarts it
  // on recomposition. Because of that, the requesters passed in must be the remembered instances
  // above.
  LaunchedEffect(Unit) {
    addCreditCardScreenEffect(
      focusFlow,
      cardNumberFR,
      expirationFieldFR,
      cidFieldFR,
      cvvFieldFR,
      zipFieldFR
    )
  }
}
