/*
 * A Compose screen for entering a promo code. It renders the code and a busy flag taken from state
 * flows, and it reports every user action to the caller as a PromoCodeInteraction through
 * interact. The field holds no text of its own: it shows whatever promoCodeFlow holds, so the
 * caller must write each PromoCodeChanged value back into that flow, or typing appears to do
 * nothing. Each emission of errorDismissedFlow puts the focus back on the field.
 */
package com.fenbenix.chevron.feature.home.wallet.promocode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsWeightedRow
import com.fenbenix.chevron.utils.compose.ButtonBackPadding24
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.compose.textFieldColors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

@Composable
fun PromoCodeScreen(
  promoCodeFlow: StateFlow<String>,
  inProgressFlow: StateFlow<Boolean>,
  errorDismissedFlow: Flow<Unit>,
  interact: (PromoCodeInteraction) -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize()) {
    ButtonBackPadding24(onClick = { interact(PromoCodeInteraction.CloseSelected) })
    Box(
      modifier = Modifier.fillMaxSize(),
    ) {
      // These values are collected only while the lifecycle is at least STARTED. While inProgress
      // is true, the field is disabled and the add button gets skipClick set.
      val inProgress by inProgressFlow.collectAsStateWithLifecycle()
      val promoCode by promoCodeFlow.collectAsStateWithLifecycle()

      Column(
        modifier = Modifier
          .verticalScroll(rememberScrollState())
          .padding(horizontal = 24.dp, vertical = 0.dp)
          .padding(bottom = 100.dp),
      ) {
        Text(
          modifier = Modifier,
          text = stringResource(id = R.string.code),
          style = AppTheme.typography.label,
          color = AppTheme.palette.primaryText,
        )
        Text(
          modifier = Modifier.padding(top = 8.dp),
          text = stringResource(id = R.string.enter_code),
          style = AppTheme.typography.body,
          color = AppTheme.palette.secondaryText,
        )

        val codeFocusRequester = remember { FocusRequester() }

        OutlinedTextField(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .focusRequester(codeFocusRequester),
          enabled = !inProgress,
          value = promoCode,
          onValueChange = {
            if (it.length <= 36) {
              // An edit longer than 36 characters is dropped whole rather than cut short. For
              // example, pasting 10 characters into a 30-character code gives 40, so no event is
              // sent and the field keeps the old 30.
              interact(PromoCodeInteraction.PromoCodeChanged(it))
            }
          },
          textStyle = AppTheme.typography.body,
          shape = RoundedCornerShape(8.dp),
          placeholder = { Text(text = stringResource(id = R.string.code)) },
          colors = textFieldColors(),
        )

        // Focus the code field while started and again after each dismissed error
        val lifecycleOwner = LocalLifecycleOwner.current
        // The effect restarts if a different errorDismissedFlow instance is passed.
        // repeatOnLifecycle cancels the block below STARTED and runs it again on each restart, so
        // the field is focused again whenever the screen comes back to the foreground.
        LaunchedEffect(lifecycleOwner, errorDismissedFlow) {
          lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            codeFocusRequester.requestFocus()
            errorDismissedFlow.collect {
              codeFocusRequester.requestFocus()
            }
          }
        }
      }

      // The add button appears only once some code has been entered. The value ButtonPrimary
      // passes to onClick is wrapped unchanged in AddPromoCodeSelected.
      if (promoCode.isNotEmpty()) ButtonPrimary(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .fillMaxWidth()
          .padding(24.dp),
        textRes = R.string.add_promo_code,
        skipClick = inProgress,
        onClick = {
          interact(PromoCodeInteraction.AddPromoCodeSelected(it))
        },
      )
    }
  }
}

/**
 * The empty code hides the add button, and the false busy flag leaves the field enabled.
 */
@Preview
@Composable
private fun PromoCodeScreenPreview() {
  BrandedPreviewsWeightedRow {
    PromoCodeScreen(
      promoCodeFlow = MutableStateFlow(""),
      inProgressFlow = MutableStateFlow(false),
      errorDismissedFlow = emptyFlow(),
      interact = {},
    )
  }
}
